/*
 * Loads the topic list for TopicListActivity. A non-empty, valid JSON reply with a data field
 * replaces activity.topics. Whatever the body, TopicAdapterRunnable is then posted to the UI
 * thread to show the topics the activity holds.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.TopicEntity;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TopicListCallback implements Callback {

    final TopicListActivity activity;

    TopicListCallback(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {

        String result = response.body().string();//把得到的数据，作为字符串，保存到result变量中

        if (result != null && result.length() > 0 && JsonUtils.isValidJson(result)) {
            JSONObject resultJson = JSON.parseObject(result);
            String TopicsJson = resultJson.getString("data");
            if (TopicsJson != null) {
                activity.topics = JSON.parseArray(TopicsJson, TopicEntity.DataBean.class);
            }
        }

        // This post runs even for empty or invalid bodies, unlike TopicCallback2's early return,
        // so the screen shows whatever topics were already held.
        activity.runOnUiThread(new TopicAdapterRunnable(this));
    }
}
