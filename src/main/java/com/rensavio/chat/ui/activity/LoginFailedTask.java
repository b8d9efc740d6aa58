/*
 * Runs on the UI thread after a failed login to undo the in-progress state and tell the user.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.R;

class LoginFailedTask implements Runnable {
    final LoginResultCallback2 resultCallback;

    LoginFailedTask(LoginResultCallback2 loginresultcallback2)
    {
        resultCallback = loginresultcallback2;
       
    }

    public void run() {
        // The button and the flag are reset together so a new login attempt can start.
        resultCallback.callback.loginButton.setEnabled(true);
        resultCallback.callback.loginInProgress = false;
        resultCallback.callback.showToast(resultCallback.callback.getString(R.string.login_failed));
    }
}
