/*
 * OkHttp callback used by the dynamic feed adapter. A failure is only logged under the adapter's
 * tag. On a response, the body is read as a string and parsed with fastjson only when it is
 * non-empty and JsonUtils reports it as valid JSON.
 */
package com.rensavio.chat.ui.adapter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.rensavio.chat.utils.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DynamicCallback implements Callback {

    final DynamicAdapter adapter;

    DynamicCallback(DynamicAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * Network errors produce just a debug log line; nothing is retried or shown to the user.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(DynamicAdapter.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp lets a response body be read only once, and this call consumes it. OkHttp also
        // runs this callback on a background thread, not the UI thread.
        String mMessage = response.body().string();
        if (mMessage != null && mMessage.length() > 0 && JsonUtils.isValidJson(mMessage)) {
            JSON.parseObject(mMessage);
        }
    }
}
