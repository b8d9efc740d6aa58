/*
 * Opens CoinActivity from the charge tip dialog, then dismisses the dialog and finishes
 * VideoChatViewActivity, so going back from CoinActivity does not return to the video chat screen.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.dialog.ChargeTipDialog;

class VideoChatCoinClickListener implements View.OnClickListener {
    final VideoChatViewActivity activity;
    final ChargeTipDialog dialog;

    VideoChatCoinClickListener(VideoChatViewActivity activity, ChargeTipDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CoinActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
        activity.finish();
    }
}
