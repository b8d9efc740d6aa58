package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The push request's result is only logged. Neither failure nor success changes
 * RealAnchorDetailActivity.
 */
class MessagePushCallback implements Callback {

    final RealAnchorDetailActivity activity;

    MessagePushCallback(RealAnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("RealAnchorDetailActivity", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String res = response.body().string();
        Log.d("RealAnchorDetailActivity", "res : " + res);
    }
}
