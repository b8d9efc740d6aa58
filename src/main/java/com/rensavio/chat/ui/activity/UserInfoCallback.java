/*
 * OkHttp callback for the user info request started by UserInfoFetchRunnable. For a non-empty,
 * valid JSON body it parses the data field into a UserBean and stores it as the activity's
 * peerUser, then posts CoinDeductTask to the UI thread. A failed request only logs and posts
 * nothing.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.UserBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UserInfoCallback implements Callback {
    final UserInfoFetchRunnable task;

    UserInfoCallback(UserInfoFetchRunnable userInfoFetchRunnable) {
        this.task = userInfoFetchRunnable;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Log.d(VideoChatViewActivity.TAG, "获取用户信息失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        Log.d(VideoChatViewActivity.TAG, "result : " + string);
        if (string != null && string.length() > 0 && JsonUtils.isValidJson(string)) {
            String string2 = JSON.parseObject(string).getString("data");
            // With no "data" field, peerUser keeps its previous value.
            if (string2 != null) {
                this.task.activity.peerUser = (UserBean) JSON.parseObject(string2, UserBean.class);
            }
        }
        // The task is posted even when the body is empty or not valid JSON, so it runs with
        // whatever peerUser already holds.
        this.task.activity.runOnUiThread(new CoinDeductTask(this));
    }
}
