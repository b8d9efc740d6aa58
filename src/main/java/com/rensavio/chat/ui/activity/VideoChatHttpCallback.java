/*
 * OkHttp callback for a VideoChatViewActivity request. Failures are only logged under the
 * activity's TAG. On success, the body is read, logged and parsed with fastjson.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VideoChatHttpCallback implements Callback {
    final VideoChatViewActivity activity;

    VideoChatHttpCallback(VideoChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(VideoChatViewActivity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes and closes the body, so it is read once on OkHttp's callback thread.
        String result = response.body().string();
        Log.d(VideoChatViewActivity.TAG, "result : " + result);
        // Empty bodies and bodies rejected by JsonUtils.isValidJson are skipped, so parseObject
        // sees only text that passed the check.
        if (result != null && result.length() > 0) {
            if (JsonUtils.isValidJson(result)) {
                JSON.parseObject(result);
            }
        }
    }
}
