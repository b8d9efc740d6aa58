/*
 * RTM ResultCallback for HomeActivity. Its success and failure handlers both have empty bodies, so
 * the outcome of the call is not acted on.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class HomeActivityRtmCallback implements ResultCallback<Void> {
  private final HomeActivity activity;

  HomeActivityRtmCallback(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
    public void onSuccess(Void param1) {
    }

  @Override
    public void onFailure(ErrorInfo error) {
    }
}
