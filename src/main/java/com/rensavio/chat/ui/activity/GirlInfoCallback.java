/*
 * Handles the HTTP reply that fetches a GirlBean for PushInfoListener. On a non-empty, valid JSON
 * body that has a data field, it maps data to a GirlBean and posts a GirlCallRunnable to the owner
 * activity's UI thread. Failures only log, and any other body returns with nothing posted.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class GirlInfoCallback implements Callback {

    final PushInfoListener owner;

    GirlInfoCallback(PushInfoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(HomeActivity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        String result = response.body().string();

        if (result == null || result.length() <= 0 || !JsonUtils.isValidJson(result)) {
            return;
        }

        // The foreground activity count is read here, when the reply arrives, and passed on as
        // mode so the call screen can decide whether to wake the device.
        final int mode = ChatApplication.getInstance().getForegroundActivityCount();
        JSONObject resultJson = JSON.parseObject(result);
        if (resultJson.getString("data") != null) {
            GirlBean girl = JSON.parseObject(resultJson.getString("data"), GirlBean.class);
            //获得女神信息对象，执行后续的电话操作
            owner.activity.runOnUiThread(new GirlCallRunnable(this, girl, mode));
        }
    }
}
