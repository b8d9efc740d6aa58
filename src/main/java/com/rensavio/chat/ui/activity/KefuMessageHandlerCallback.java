package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Acts only when drawCount differs from itemCount, then makes them equal so the same count is
 * not handled twice.
 */
class KefuMessageHandlerCallback implements Handler.Callback {
    final KefuActivity activity;

    KefuMessageHandlerCallback(KefuActivity kefuActivity) {
        this.activity = kefuActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (this.activity.drawCount != this.activity.itemCount) {
            this.activity.mRv.scrollToPosition(this.activity.messages.size() - 1);
            this.activity.itemCount = this.activity.drawCount;
        }
        // Returning false lets the Handler run its own handleMessage too.
        return false;
    }
}
