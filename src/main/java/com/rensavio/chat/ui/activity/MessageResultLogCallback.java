/*
 * Logs the outcome of a MessageActivity request: a fixed line on failure, or the whole response
 * body prefixed 'result : ' under activity.TAG.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MessageResultLogCallback implements Callback{
    final MessageActivity activity;

    MessageResultLogCallback(MessageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(activity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is consumed by string(), and nothing but logging is done with it.
        String res = response.body().string();
        Log.d(activity.TAG, "result : " + res);
    }
}
