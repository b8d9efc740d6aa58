/*
 * Fire-and-forget callback for MessageActivity requests. It logs the response body, or the
 * failure, under the activity's TAG without checking the result.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MessageLogCallback implements Callback {
    final MessageActivity activity;

    MessageLogCallback(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(this.activity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes and closes the body, so it can be read only once.
        String result = response.body().string();
        Log.d(this.activity.TAG, "result : " + result);
    }
}
