/*
 * Handler for the voice call screen that shows the recharge tip for every message it receives,
 * whatever the message's what code.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.rensavio.chat.utils.AppUtils;

class VoiceChatHandler extends Handler {
    final VoiceChatViewActivity activity;

    VoiceChatHandler(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        AppUtils.showRechargeTip(activity);
    }
}
