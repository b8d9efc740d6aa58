/*
 * OkHttp callback for a VideoChatViewActivity request that only logs, under the activity's tag. A
 * failure logs a fixed message, and a response has its whole body read as text and logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VideoChatCallback implements Callback {
    final VideoChatViewActivity activity;

    VideoChatCallback(VideoChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(VideoChatViewActivity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the entire body into memory and consumes it, so the body can be read only
        // this once.
        String result = response.body().string();
        Log.d(VideoChatViewActivity.TAG, "result : "+result);
    }
}
