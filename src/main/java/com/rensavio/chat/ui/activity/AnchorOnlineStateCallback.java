/*
 * Checks a peer's online state before a call is placed from RealAnchorDetailActivity. The response
 * body is logged first. When the body is valid JSON with code 0, its onlineState and rtmState
 * strings go to AnchorOnlineStateTask on the UI thread, along with the event, user id and video
 * flag held here. Network failures are only logged and start nothing.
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

class AnchorOnlineStateCallback implements Callback {
    final RealAnchorDetailActivity activity;
    final EventBean event;
    final Boolean isVideo;
    final long userId;

    AnchorOnlineStateCallback(RealAnchorDetailActivity realAnchorDetailActivity, EventBean eventBean, long j, Boolean bool) {
        this.activity = realAnchorDetailActivity;
        this.event = eventBean;
        this.userId = j;
        this.isVideo = bool;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("消息界面主播在线状态接口===", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String resBody = response.body().string();
        // The whole body is logged before any validation, including bodies that are later
        // rejected.
        Log.e("消息界面主播在线状态接口===", "res : " + resBody);
        if (resBody != null && resBody.length() > 0 && JsonUtils.isValidJson(resBody)) {
            JSONObject jsonObject = JSON.parseObject(resBody);
            int code = jsonObject.getInteger("code").intValue();
            String rtmState = jsonObject.getString("rtmState");
            String onlineState = jsonObject.getString("onlineState");
            if (code == 0) {
                // Any code other than 0 drops the response silently, so no notification is sent
                // and no call screen opens.
                this.activity.runOnUiThread(new AnchorOnlineStateTask(this, onlineState, rtmState));
            }
        }
    }
}
