/*
 * Loads the message list for KefuActivity. A non-empty, valid JSON body is parsed into a KefuMsg
 * and passed to KefuMessageUpdateTask on the UI thread, together with the refresh flag. Failures
 * are only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.ui.entity.KefuMsg;
import com.alibaba.fastjson.JSON;
import com.rensavio.chat.utils.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class KefuMessageCallback implements Callback {
    final KefuActivity activity;
    final boolean refresh;

    KefuMessageCallback(KefuActivity kefuActivity, boolean z) {
        this.activity = kefuActivity;
        // When true, the list scrolls to its last message after the update.
        this.refresh = z;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.i("KefuActivity", "onFailure: ");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        if (body != null && body.length() > 0 && JsonUtils.isValidJson(body)) {
            KefuMsg result = JSON.parseObject(body, KefuMsg.class);
            this.activity.runOnUiThread(new KefuMessageUpdateTask(this, result));
        }
    }
}
