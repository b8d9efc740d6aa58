/*
 * Logs the outcome of the message post started by ChatSocketClient.postMessage; OkHttp calls these
 * methods on its own background thread.
 */
package com.rensavio.chat.ui.weight;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RequestLogCallback implements Callback{

    final ChatSocketClient owner;

    RequestLogCallback(ChatSocketClient owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("消息", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Reading the body as a string consumes it, so it can be read only once.
        Log.d("消息","result : " + response.body().string());
    }
}
