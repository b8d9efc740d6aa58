/*
 * Sends a form POST to the chat server endpoint named by path, with the saved userid and the
 * activity's anchorUserId as friendid. enqueue makes the call asynchronous, and the reply goes to
 * IgnoreResponseCallback.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.utils.SpUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

class PostRequestRunnable implements Runnable {

    final AnchorDetailActivity activity;

    final String path;

    PostRequestRunnable(AnchorDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        // An unset userid is sent as an empty string.
        String userId = SpUtils.getString(activity, "userid", "");
        // A new OkHttpClient is created on every run.
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder formbody = new FormBody.Builder();
        formbody.add("userid", userId);
        formbody.add("friendid", activity.anchorUserId + "");
        FormBody body = formbody.build();
        Request request = new Request.Builder().url("http://service.example/chatserver/" + path).post(body).build();
        httpClient.newCall(request).enqueue(new IgnoreResponseCallback(this));
    }
}
