package com.rensavio.chat.ui.activity;

import android.text.TextUtils;

class MessageVoiceFlagRunnable implements Runnable {
    final MessageAnchorIdCallback parent;

    MessageVoiceFlagRunnable(MessageAnchorIdCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Only a callType of exactly "voice" passes false; any other value, null included, passes
        // true.
        if (TextUtils.equals("voice", this.parent.activity.callType)) {
            this.parent.activity.startCall(false);
        } else {
            this.parent.activity.startCall(true);
        }
    }
}
