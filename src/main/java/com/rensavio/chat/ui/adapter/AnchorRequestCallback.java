/*
 * Completion handler for the follow request: a failure is only logged, and a response has its body
 * read in full and dropped.
 */
package com.rensavio.chat.ui.adapter;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AnchorRequestCallback implements Callback {
    final AnchorFollowTask task;

    AnchorRequestCallback(AnchorFollowTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("AnchorAdapter", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes the body and closes it.
        response.body().string();
    }
}
