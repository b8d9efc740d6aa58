/*
 * Shows the charge tip dialog for every message it receives, whatever its code, so the delay of
 * the posted message decides when the tip appears.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;

class VideoChatTimerHandler extends Handler {
    final VideoChatViewActivity activity;

    VideoChatTimerHandler(VideoChatViewActivity videoChatViewActivity) {
        this.activity = videoChatViewActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        this.activity.showChargeTipDialog();
    }
}
