/*
 * Agora RTM result callback that ignores both outcomes: success and failure return without any
 * action, so the caller learns nothing of the result.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class ChatRtmNoopCallback implements ResultCallback<Void> {
  final IncomingMessageTask holder;

  ChatRtmNoopCallback(IncomingMessageTask holder) {
    this.holder = holder;
  }

  @Override
  public void onSuccess(Void responseInfo) {
  }

  @Override
  public void onFailure(ErrorInfo errorInfo) {
  }
}
