/*
 * Loads topics for ReleaseDynamicActivity. The data array of a valid JSON reply is parsed into
 * TopicEntity.DataBean items and appended to topicList on the network thread. The adapter refresh
 * is then posted to the UI thread. Network failures are ignored.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.TopicEntity;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TopicCallback2 implements Callback {

    final ReleaseDynamicActivity activity;

    TopicCallback2(ReleaseDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();//把得到的数据，作为字符串，保存到result变量中
        if (result == null || result.length() <= 0 || !JsonUtils.isValidJson(result)) {
            return;
        }

        JSONObject resultJson = JSON.parseObject(result);
        String TopicsJson = resultJson.getString("data");
        // Without a data field, nothing is added and no refresh is posted.
        if (TopicsJson != null) {
            List<TopicEntity.DataBean> tempList = JSON.parseArray(TopicsJson, TopicEntity.DataBean.class);
            // Items are appended rather than replacing the list, so each successful reply grows
            // topicList.
            activity.topicList.addAll(tempList);
            activity.runOnUiThread(new NotifyAdapterRunnable(this));
        }
    }
}
