/*
 * Closes the charge tip dialog and then finishes VideoChatViewActivity, dismissing first so the
 * dialog is not left attached to a finishing activity.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.dialog.ChargeTipDialog;

class VideoChatDismissClickListener implements View.OnClickListener {
    final VideoChatViewActivity activity;
    final ChargeTipDialog dialog;

    VideoChatDismissClickListener(VideoChatViewActivity activity, ChargeTipDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
