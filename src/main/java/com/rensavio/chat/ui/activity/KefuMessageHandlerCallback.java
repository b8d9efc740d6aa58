package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Acts only when pendingCount differs from unreadCount, then makes them equal so the same count is
 * not handled twice.
 */
class KefuMessageHandlerCallback implements Handler.Callback {
    final KefuActivity activity;

    KefuMessageHandlerCallback(KefuActivity kefuActivity) {
        this.activity = kefuActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (this.activity.pendingCount != this.activity.unreadCount) {
            this.activity.mRv.j(this.activity.messages.size() - 1);
            this.activity.unreadCount = this.activity.pendingCount;
        }
        // Returning false lets the Handler run its own handleMessage too.
        return false;
    }
}
