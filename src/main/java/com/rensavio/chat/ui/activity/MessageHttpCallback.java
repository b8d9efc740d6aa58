/*
 * OkHttp callback for a MessageActivity request. Failures are only logged under the activity's
 * TAG. On success, the body is read and logged, and parsed with fastjson only when it is non-empty
 * and passes JsonUtils.isValidJson.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MessageHttpCallback implements Callback {
    final MessageActivity activity;

    MessageHttpCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(this.activity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and closes it, so it can be called once. This runs on
        // OkHttp's callback thread, not the UI thread.
        String result = response.body().string();
        Log.d(this.activity.TAG, "result : " + result);
        if (result != null && result.length() > 0) {
            if (JsonUtils.isValidJson(result)) {
                JSON.parseObject(result);
            }
        }
    }
}
