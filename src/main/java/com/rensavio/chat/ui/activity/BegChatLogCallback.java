/*
 * OkHttp callback that only logs. A failure logs a fixed message, and a response logs its body,
 * which is read fully as a string. Nothing is reported back to the activity.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BegChatLogCallback implements Callback {
    final BegChatActivity activity;

    BegChatLogCallback(BegChatActivity begChatActivity) {
        this.activity = begChatActivity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Log.d(BegChatActivity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.d(BegChatActivity.TAG, "result : " + response.body().string());
    }
}
