package com.rensavio.chat.ui.dialog;

import android.view.View;

import com.rensavio.chat.R;

class CareerDialogClickListener implements View.OnClickListener {
    final CareerDialog dialog;

    CareerDialogClickListener(CareerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok && dialog.listener != null) {
            dialog.listener.onGet(dialog.careerWheel.getSeletedItem(), dialog.industryWheel.getSeletedItem());
        }
        dialog.dismiss();
    }
}
