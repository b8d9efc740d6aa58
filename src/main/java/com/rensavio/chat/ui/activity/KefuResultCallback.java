/*
 * Handles the HTTP reply to a KefuActivity request. A "msg" field equal to "success" makes the
 * activity call loadMessages(true). A failed request is only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class KefuResultCallback implements Callback {
    final KefuActivity activity;

    KefuResultCallback(KefuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.i("KefuActivity", "onFailure: ");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Object msg;
        try {
            // A body that cannot be parsed as a JSON object throws here, and the reply is then
            // dropped silently.
            msg = JSON.parseObject(response.body().string()).get("msg");
        } catch (RuntimeException e) {
            return;
        }
        if ("success".equals(msg)) {
            this.activity.loadMessages(true);
        }
    }
}
