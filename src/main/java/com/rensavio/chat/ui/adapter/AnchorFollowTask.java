/*
 * Sends one form POST to the endpoint named by path, giving the stored user as userid and the
 * adapter's current user as friendid, and leaves the reply to AnchorRequestCallback.
 */
package com.rensavio.chat.ui.adapter;

import com.rensavio.chat.utils.SpUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

class AnchorFollowTask implements Runnable {
    final AnchorAdapter adapter;
    final String path;

    AnchorFollowTask(AnchorAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void run() {
        // Falls back to an empty id when no userid has been saved.
        String myId = SpUtils.getString(adapter.activity.getApplicationContext(), "userid", "");
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userid", myId);
        // Prefixing with an empty string turns the id into text whatever its type.
        builder.add("friendid", "" + adapter.userId);
        FormBody body = builder.build();
        Request request = new Request.Builder()
                .url("http://api.example/chatserver/" + path)
                .post(body)
                .build();
        // enqueue returns at once and the request runs asynchronously.
        client.newCall(request).enqueue(new AnchorRequestCallback(this));
    }
}
