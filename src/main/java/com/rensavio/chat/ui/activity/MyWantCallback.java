/*
 * OkHttp callback for MyWantActivity's list request: a non-empty, valid JSON body is parsed into a
 * JSONObject and handed, with this callback, to a RecommendListRunnable on the UI thread.
 */
package com.rensavio.chat.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.rensavio.chat.utils.JsonUtils;

class MyWantCallback implements Callback {
    final MyWantActivity activity;

    MyWantCallback(MyWantActivity activity) {
        this.activity = activity;
    }

    /**
     * Network failures are ignored: nothing is shown and nothing is retried.
     */
    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String json = response.body().string();
        if (json != null && json.length() > 0) {
            if (JsonUtils.isValidJson(json)) {
                JSONObject jsonObject = JSON.parseObject(json);
                // Parsing happens on OkHttp's background thread; only the runnable is posted to
                // the UI thread.
                activity.runOnUiThread(new RecommendListRunnable(this, jsonObject));
            }

        }
    }
}
