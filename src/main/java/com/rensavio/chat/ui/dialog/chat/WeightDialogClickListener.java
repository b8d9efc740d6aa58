package com.rensavio.chat.ui.dialog.chat;

import android.view.View;

import com.rensavio.chat.R;

class WeightDialogClickListener implements View.OnClickListener {
    final WeightDialog dialog;

    WeightDialogClickListener(WeightDialog dialog) {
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
