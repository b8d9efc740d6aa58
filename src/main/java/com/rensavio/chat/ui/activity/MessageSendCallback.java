/*
 * Result callback for the peer message sent by SendMessageRunnable; onSuccess and onFailure are
 * both empty, so no delivery result reaches the screen.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class MessageSendCallback implements ResultCallback<Void> {
    final SendMessageRunnable owner;

    MessageSendCallback(SendMessageRunnable sendMessageRunnable) {
        this.owner = sendMessageRunnable;
    }

    @Override
    public void onSuccess(Void aVoid) {
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }
}
