/*
 * OkHttp callback that loads topic entries for the dynamic-feed fragment. It parses the JSON
 * "data" array into the fragment's topic list on the network thread, then hands filtering to the
 * UI thread.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;
import android.util.Log;

import com.rensavio.chat.ui.entity.TopicEntity;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TopicRequestCallback implements Callback {
    final NavDynamicFragment fragment;

    TopicRequestCallback(NavDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("NavDynamicFragment", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so the string is kept for both logging and parsing.
        String result = response.body().string();
        Log.d("NavDynamicFragment", "result : "+ result);
        if (result != null && result.length()>0 && JsonUtils.isValidJson(result)) {
            JSONObject fromObject = JSON.parseObject(result);
            String data = fromObject.getString("data");
            // A missing "data" field keeps the previous topic list instead of clearing it.
            if (data != null) {
                fragment.topicData = JSON.parseArray(data, TopicEntity.DataBean.class);
            }
        }
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so the UI step is skipped rather than posted.
        if (activity != null) {
            activity.runOnUiThread(new TopicFilterRunnable(this));
        }
    }
}
