/*
 * OkHttp callback for the topic list. It parses data into dynamicList, drops entries with an empty
 * topic name and appends the rest to pendingDynamicList. It then posts an adapter update to the UI
 * thread.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;

import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TopicCallback implements Callback {

	final TopicActivity activity;

	TopicCallback(TopicActivity topicActivity) {
		this.activity = topicActivity;
	}

	@Override
	public void onFailure(Call call, IOException e) {
	}

	@Override
	public void onResponse(Call call, Response res) throws IOException {
		String string = res.body().string();
		if (string != null && string.length() > 0 && JsonUtils.isValidJson(string)) {
			JSONObject jsonObject = JSON.parseObject(string);
			if (jsonObject.getString("data") != null) {
				activity.dynamicList = JSON.parseArray(jsonObject.getString("data"), DynamicBean.class);
				int i = 0;
				//删除topicName存在空的无效项
				while (i < activity.dynamicList.size()) {
					if (TextUtils.isEmpty(activity.dynamicList.get(i).getTopicName())) {
						activity.dynamicList.remove(i);
					} else {
						i++;
					}
				}
				// addAll appends, so pendingDynamicList grows across responses instead of being
				// replaced.
				activity.pendingDynamicList.addAll(activity.dynamicList);
			}
		}
		// Posted even when the body is empty, invalid or lacks data.
		activity.runOnUiThread(new AdapterNotifyRunnable(this));
	}
}
