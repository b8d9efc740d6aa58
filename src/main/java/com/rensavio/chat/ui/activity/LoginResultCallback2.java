/*
 * Receives the result of the Agora RTM login and moves each outcome onto the UI thread, since the
 * failure task changes views.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class LoginResultCallback2
    implements ResultCallback<Void> {
    final LoginActivity callback;

    LoginResultCallback2(LoginActivity loginactivity)
    {
        
        callback = loginactivity;
       
    }

    public void onFailure(ErrorInfo errorInfo) {
        callback.runOnUiThread(new LoginFailedTask(this));
    }

    public void onSuccess(Void void1) {
        callback.runOnUiThread(new SelectionLaunchRunnable(this));
    }
}
