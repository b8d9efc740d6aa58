/*
 * Acts on an RTM connection status for MessageActivity. Status 4 shows the reconnecting toast.
 * Status 5 shows the account-offline toast and closes the screen with result 1. Any other status
 * does nothing.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.R;

class MessageStatusRunnable implements Runnable {
    final MessageActivity.MessageRtmListener owner;
    final int status;

    MessageStatusRunnable(MessageActivity.MessageRtmListener messageRtmListener, int i) {
        this.owner = messageRtmListener;
        this.status = i;
    }

    @Override
    public void run() {
        int i = this.status;
        if (i == 4) {
            this.owner.activity.showToast(this.owner.activity.getString(R.string.reconnecting));
        } else if (i != 5) {
        } else {
            this.owner.activity.showToast(this.owner.activity.getString(R.string.account_offline));
            this.owner.activity.setResult(1);
            this.owner.activity.finish();
        }
    }
}
