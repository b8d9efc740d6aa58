package com.rensavio.chat.ui.dialog;

import android.view.View;

import com.rensavio.chat.R;

class TallDialogClickListener implements View.OnClickListener {
    final TallDialog dialog;

    TallDialogClickListener(TallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok && dialog.listener != null) {
            dialog.listener.onGet(Integer.parseInt(dialog.wheelView.getSeletedItem()));
        }
        dialog.dismiss();
    }
}
