/*
 * OkHttp callback for the common list. Only when the JSON has a non-null data field and code 0
 * does it replace the activity's commonList and post an adapter refresh. Failures and other
 * responses leave the list unchanged.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.model.entity.CommonBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CommonListCallback implements Callback {

	final CommonActivity activity;

	CommonListCallback(CommonActivity commonActivity) {
		this.activity = commonActivity;
	}

	@Override
	public void onFailure(Call call, IOException e) {
	}

	@Override
	public void onResponse(Call call, Response res) throws IOException {
		String string = res.body().string();
		if (string != null && string.length() > 0 && JsonUtils.isValidJson(string)) {
			JSONObject jsonObject = JSON.parseObject(string);
			int code = jsonObject.getInteger("code");

			if (jsonObject.getString("data") != null) {
				if (code == 0) {
					activity.commonList = JSON.parseArray(jsonObject.getString("data"), CommonBean.class);
					// OkHttp delivers enqueued responses on a background thread, so the refresh is
					// posted to the UI thread.
					activity.runOnUiThread(new AdapterRefreshRunnable(this));
				}
			}
		}
	}
}
