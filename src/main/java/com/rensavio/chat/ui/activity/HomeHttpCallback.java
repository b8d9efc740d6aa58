/*
 * Logs the raw response body of a HomeActivity request, then posts a PostDelayedRunnable to the UI
 * thread. Any response status takes this path, and the body is used only for the log. Failures are
 * only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HomeHttpCallback implements Callback {

    final HomeActivity activity;

    HomeHttpCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override public void onFailure(Call call, IOException e) {
        Log.d(HomeActivity.TAG, "http request error");
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        final String str = response.body().string();
        Log.d(HomeActivity.TAG, "result : " + str);
        activity.runOnUiThread(new PostDelayedRunnable(this));
    }
}
