/*
 * Agora RTM ResultCallback held for HomeActivity; both onSuccess and onFailure are empty, so the
 * result of the call, success or error, is discarded.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class HomeRtmCallback implements ResultCallback<Void> {
  final HomeActivity activity;

  HomeRtmCallback(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Void responseInfo) {
  }

  @Override
  public void onFailure(ErrorInfo errorInfo) {
  }
}
