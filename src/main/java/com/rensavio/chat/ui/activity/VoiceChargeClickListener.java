/*
 * Click handler for VoiceChatViewActivity that works like the video screen's charge listener,
 * keeping the dialog it shows in the activity's chargeChattingDialog field so other code can reach
 * it.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.dialog.chat.ChargeChattingDialog;

/**
 * Each click builds a new ChargeChattingDialog, replaces chargeChattingDialog, and shows it.
 */
class VoiceChargeClickListener implements View.OnClickListener {
    final VoiceChatViewActivity activity;

    VoiceChargeClickListener(VoiceChatViewActivity voiceChatViewActivity) {
        this.activity = voiceChatViewActivity;
    }

    public void onClick(View view) {
        this.activity.chargeChattingDialog = new ChargeChattingDialog(this.activity);
        this.activity.chargeChattingDialog.show();
    }
}
