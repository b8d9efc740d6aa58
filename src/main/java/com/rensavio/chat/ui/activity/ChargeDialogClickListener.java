/*
 * On each click, builds a fresh ChargeChattingDialog for VideoChatViewActivity, stores it in the
 * activity's chargeDialog field and shows it.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.dialog.chat.ChargeChattingDialog;

class ChargeDialogClickListener implements View.OnClickListener {
    final VideoChatViewActivity activity;

    ChargeDialogClickListener(VideoChatViewActivity videoChatViewActivity) {
        this.activity = videoChatViewActivity;
    }

    public void onClick(View view) {
        // Keeping it on the activity lets CoinDeductTask later call dismissAll on this same
        // dialog.
        this.activity.chargeDialog = new ChargeChattingDialog(this.activity);
        this.activity.chargeDialog.show();
    }
}
