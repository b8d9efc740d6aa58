/*
 * RTM result callback with empty success and failure handlers; whatever call receives it completes
 * with its result and any error discarded.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class HomeRtmSecondCallback implements ResultCallback<Void> {
    final HomeActivity activity;

    HomeRtmSecondCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }
}
