/*
 * OkHttp callback that logs the result and, once any response arrives, closes the activity. A
 * failure is only logged and leaves the activity open.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BegChatResponseCallback implements Callback {
    final BegChatActivity activity;

    BegChatResponseCallback(BegChatActivity begChatActivity) {
        this.activity = begChatActivity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Log.d(BegChatActivity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Log.d(BegChatActivity.TAG, "result : " + response.body().string());
        // onResponse runs on an OkHttp worker thread, so the finish is posted to the UI thread. It
        // runs whatever the HTTP status.
        this.activity.runOnUiThread(new FinishActivityRunnable3(this));
    }
}
