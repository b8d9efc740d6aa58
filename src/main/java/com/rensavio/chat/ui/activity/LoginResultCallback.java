/*
 * Result callback for the Agora RTM login started from the home activity. Success and failure are
 * only logged, and errorInfo is not read.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class LoginResultCallback implements ResultCallback<Void> {

	final HomeActivity activity;

	LoginResultCallback(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}
	@Override
	public void onSuccess(Void aVoid) {
		Log.i("声望的登录", "onSuccess: ");
	}

	@Override
	public void onFailure(ErrorInfo errorInfo) {
		Log.i("声望的登录", "onFailure: ");
	}
}
