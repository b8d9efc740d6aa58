/*
 * RTM result callback whose success and failure handlers are both empty, so the outcome of the
 * call it is passed to is ignored, errors included.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class HomeRtmCallback2 implements ResultCallback<Void> {
    final HomeActivity activity;

    HomeRtmCallback2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }
}
