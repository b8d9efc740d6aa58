/*
 * OkHttp callback for the user's own dynamic list. A valid JSON body with non-null data replaces
 * the activity's dynamicList, and the list setup is then posted to the UI thread.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MyDynamicCallback implements Callback {

	final MyDynamicActivity activity;

	MyDynamicCallback(MyDynamicActivity myDynamicActivity) {
		this.activity = myDynamicActivity;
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
			}
		}
		// Posted whether or not parsing succeeded, so the setup runs with the previous dynamicList
		// when the body is empty, invalid or lacks data.
		activity.runOnUiThread(new DynamicListSetupRunnable(this));
	}
}
