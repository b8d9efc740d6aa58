/*
 * On each draw pass while messages exist, stores the message list's current height in unreadCount
 * and asks callbackHandler for an empty message 0 half a second later.
 */
package com.rensavio.chat.ui.activity;

import android.view.ViewTreeObserver;

class MessageHeightDrawListener implements ViewTreeObserver.OnDrawListener {

    final MessageActivity activity;

    MessageHeightDrawListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraw() {
        if (this.activity.messageBeans.size() > 0) {
            this.activity.unreadCount = this.activity.messageList.getHeight();
            this.activity.callbackHandler.sendEmptyMessageDelayed(0, 500L);
        }

    }
}
