/*
 * Receives the result of an Agora RTM call started from HomeActivity. Success does nothing, and
 * failure logs the error code and the ErrorInfo text.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class HomeCallResultCallback implements ResultCallback<Void> {

    final HomeActivity activity;

    HomeCallResultCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void responseInfo) {

    }

    @Override
    public void onFailure(final ErrorInfo errorInfo) {
        Log.e("加强版模拟通话",  "发送视频请求失败="+errorInfo.getErrorCode()+"   errorInfo.toString()"+errorInfo.toString());

    }
}
