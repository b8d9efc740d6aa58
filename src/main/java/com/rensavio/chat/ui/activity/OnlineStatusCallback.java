/*
 * OkHttp callback for MessageActivity that reads an online-status response and, when its code is
 * 0, posts a CallStartRunnable2 carrying onlineState and rtmState to the UI thread. The EventBean
 * and online flag given at construction are kept as fields next to the activity, and this callback
 * itself is handed to the runnable. Request failures are only logged.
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

class OnlineStatusCallback implements Callback {
    final MessageActivity activity;
    final EventBean bean;
    final Boolean online;

    OnlineStatusCallback(MessageActivity activity, EventBean bean, Boolean online) {
        this.activity = activity;
        this.bean = bean;
        this.online = online;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("消息界面主播在线状态接口===", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String res = response.body().string();
        Log.e("消息界面主播在线状态接口===", "res : " + res);
        if (res != null && res.length() > 0) {
            if (JsonUtils.isValidJson(res)) {
                JSONObject object = JSON.parseObject(res);
                int code = object.getInteger("code");
                String rtmState = object.getString("rtmState");
                String onlineState = object.getString("onlineState");
                // Any code other than 0 ends here with no UI update.
                if (code == 0) {
                    activity.runOnUiThread(new CallStartRunnable2(this, onlineState, rtmState));
                }
            }
        }
    }
}
