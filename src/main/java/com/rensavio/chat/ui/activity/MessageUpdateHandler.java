package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Callback for MessageActivity's Handler.
 */
class MessageUpdateHandler implements Handler.Callback {
    final MessageActivity activity;

    MessageUpdateHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Scroll to the last message once the count has changed
        if (this.activity.unreadCount != this.activity.scrollPosition) {
            // With an empty message list, the index passed here is -1.
            this.activity.messageList.scrollToPosition(this.activity.messageBeans.size() - 1);
            // Recording the count makes further messages a no-op until unreadCount changes again.
            this.activity.scrollPosition = this.activity.unreadCount;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
