/*
 * Each click opens a GiftDialog over MessageActivity and hands it a MessageCoinPaymentCallback
 * built around this listener.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.dialog.GiftDialog;

class DialogClickListener implements View.OnClickListener {
    final MessageActivity activity;
    DialogClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new GiftDialog(activity, new MessageCoinPaymentCallback(this)).show();
    }
}
