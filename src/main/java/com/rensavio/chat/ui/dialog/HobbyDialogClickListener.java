package com.rensavio.chat.ui.dialog;

import android.view.View;

import com.rensavio.chat.R;

class HobbyDialogClickListener implements View.OnClickListener {
    final HobbyDialog dialog;

    HobbyDialogClickListener(HobbyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok && dialog.listener != null) {
            dialog.listener.onChoose(dialog.wheelView.getSeletedItem());
        }
        dialog.dismiss();
    }
}
