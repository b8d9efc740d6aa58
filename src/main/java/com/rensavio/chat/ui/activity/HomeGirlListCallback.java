/*
 * Handles the OkHttp reply for HomeActivity's anchor list. When the response succeeds and its
 * "data" field is present, that field is parsed into a list of GirlBean and handed to
 * RandomOnlineCallRunnable on the UI thread. A network failure is only logged. An empty body, an
 * unsuccessful result or missing data is ignored, so no call screen opens in those cases.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.utils.ResponseUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HomeGirlListCallback implements Callback {
    final HomeActivity activity;

    HomeGirlListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(HomeActivity.TAG, "http request error");

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String res = response.body().string();
        if (res != null && res.length() > 0) {
            if (ResponseUtils.isSuccess(res)) {
                JSONObject jsonObj = JSON.parseObject(res);
                if (jsonObj.getString("data") != null) {
                    Log.e("热聊Homeactivity", "res data : " + jsonObj.getString("data"));
                    List GirlList = JSON.parseArray(jsonObj.getString("data"), GirlBean.class);
                    activity.runOnUiThread(new RandomOnlineCallRunnable(this, GirlList));

                }
            }
        }
    }
}
