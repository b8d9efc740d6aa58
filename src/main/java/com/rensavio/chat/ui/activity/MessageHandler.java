/*
 * Handler that passes every message it receives to the message activity's handleMessageEvent, on
 * the looper of the thread that created the handler.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
    final MessageActivity activity;

    MessageHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.handleMessageEvent(msg);
    }
}
