package com.rensavio.chat.ui.activity;

import android.text.TextUtils;

class MessageVoiceFlagRunnable implements Runnable {
    final MessageAnchorIdCallback parent;

    MessageVoiceFlagRunnable(MessageAnchorIdCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Only an anchorType of exactly "voice" passes false; any other value, null included, passes
        // true.
        if (TextUtils.equals("voice", this.parent.activity.anchorType)) {
            this.parent.activity.prepareCall(false);
        } else {
            this.parent.activity.prepareCall(true);
        }
    }
}
