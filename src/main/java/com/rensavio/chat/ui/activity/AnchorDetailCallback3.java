/*
 * OkHttp callback for a request made from the anchor detail screen that only logs: a failure logs
 * a fixed message and a response logs its whole body.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AnchorDetailCallback3 implements Callback {

	final AnchorDetailActivity anchor;

	AnchorDetailCallback3(AnchorDetailActivity anchorDetailActivity) {
		anchor = anchorDetailActivity;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		Log.d(AnchorDetailActivity.TAG, "http request error");
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		// string() reads the entire body into memory and consumes it, so the body can be read only
		// once.
		String res = response.body().string();
		Log.d(AnchorDetailActivity.TAG, "res : " + res);
	}
}
