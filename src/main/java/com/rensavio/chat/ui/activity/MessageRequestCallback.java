/*
 * OkHttp callback for a MessageActivity request. Failures are only logged; a successful body is
 * logged, then parsed as JSON when it is non-empty and valid.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import com.rensavio.chat.utils.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MessageRequestCallback implements Callback {
        final MessageActivity activity;

        MessageRequestCallback(final MessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            Log.d(activity.TAG, "http request error");
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // string() reads the whole body into memory and closes it, so it can be called only
            // once per response.
            String result = response.body().string();
            Log.d(activity.TAG, "result : " + result);
            if (result != null && result.length() > 0) {
                if (JsonUtils.isValidJson(result)) {
                    JSON.parseObject(result);
                }
            }
        }
    }
