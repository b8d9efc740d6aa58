/*
 * Handles the OkHttp reply to a user info request from CoinActivity. On a successful response, the
 * "data" field is parsed into a UserBean and stored in activity.user.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.UserBean;
import com.rensavio.chat.utils.ResponseUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class CoinUserInfoCallback implements Callback {
    final CoinActivity activity;

    CoinUserInfoCallback(CoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("CoinActivity", "获取用户信息失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Log.d("CoinActivity", "result : " + result);
        if (result != null && result.length() > 0) {
            if (ResponseUtils.isSuccess(result)) {
                JSONObject jsonObj = JSON.parseObject(result);
                String data = jsonObj.getString("data");
                if (data != null) {
                    activity.user = JSON.parseObject(data, UserBean.class);
                }
            }
        }
        // This runs after every response, even an empty or unsuccessful one or one with no data.
        // In that case the refresh uses whatever user the activity already held. A network failure
        // only logs and posts no refresh.
        activity.runOnUiThread(new CoinUpdateRunnable(this));
    }
}
