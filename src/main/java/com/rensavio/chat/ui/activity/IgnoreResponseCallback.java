/*
 * OkHttp callback whose request outcome is ignored: failures are only logged and successful bodies
 * are read and dropped.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class IgnoreResponseCallback implements Callback {
    final PostRequestRunnable request;

    IgnoreResponseCallback(PostRequestRunnable request) {
        this.request = request;
    }

    public void onFailure(Call call, IOException iOException) {
        Log.d(AnchorDetailActivity.TAG, "http request error");
    }

    public void onResponse(Call call, Response response) throws IOException {
        // Reading the body with string() consumes and closes it.
        response.body().string();
    }
}
