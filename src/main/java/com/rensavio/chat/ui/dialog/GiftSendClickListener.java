package com.rensavio.chat.ui.dialog;

import android.view.View;

class GiftSendClickListener implements View.OnClickListener {
    final GiftDialog dialog;

    GiftSendClickListener(GiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.sendGift();
    }
}
