/*
 * Result callback for an RTM operation started from MessageActivity; both onSuccess and onFailure
 * are empty, so the outcome is discarded.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MessageActivityResultCallback implements ResultCallback<Void> {
    final MessageActivity activity;

    MessageActivityResultCallback(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    public void onSuccess(Void voidR) {
    }

    public void onFailure(ErrorInfo errorInfo) {
    }
}
