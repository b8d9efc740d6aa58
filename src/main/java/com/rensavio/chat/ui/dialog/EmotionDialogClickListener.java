package com.rensavio.chat.ui.dialog;

import android.view.View;

import com.rensavio.chat.R;

class EmotionDialogClickListener implements View.OnClickListener {
    final EmotionDialog dialog;

    EmotionDialogClickListener(EmotionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok && dialog.listener != null) {
            dialog.listener.onGet(dialog.wheelView.getSeletedItem());
        }
        dialog.dismiss();
    }
}
