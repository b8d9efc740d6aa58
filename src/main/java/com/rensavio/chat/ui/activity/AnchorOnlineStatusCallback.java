/*
 * Handles the reply to an asynchronous HTTP request about an anchor's online status made from
 * AnchorDetailActivity. The constructor keeps the activity, the event, the request time and an
 * online flag, so the runnable built later can read them through this callback. A reply that is
 * non-empty, valid JSON and has code 0 has its rtmState handed to a CallStartRunnable on the
 * activity's UI thread. Network failures are only logged, and every other reply is dropped.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for okhttp asynchronous request execution
 */
class AnchorOnlineStatusCallback implements Callback {

    final AnchorDetailActivity activity;
    final EventBean event;
    final long requestTime;
    final Boolean online;

    AnchorOnlineStatusCallback(AnchorDetailActivity activity, EventBean event, long requestTime,Boolean online) {
        this.activity = activity;
        this.event = event;
        this.requestTime = requestTime;
        this.online = online;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("消息界面主播在线状态接口===", "http request error");
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // The body can be read only once, so it is kept in result for both the log line and the
        // parse.
        String result = response.body().string();
        Log.e("消息界面主播在线状态接口===", "res : " + result);
        if (result != null && result.length() > 0) {
            if (!JsonUtils.isValidJson(result)) {
                return;
            }
            JSONObject json = JSON.parseObject(result);
            int code = json.getInteger("code");
            String rtmState = json.getString("rtmState");
            String onlineState = json.getString("onlineState");
            if(code == 0){
                this.activity.runOnUiThread(new CallStartRunnable(this,rtmState));
            }

        }
    }
}
