/*
 * Handles the reply to the peer-status request made from VoiceChatViewActivity. It keeps the
 * activity, the EventBean to forward and the request time, so RtmStatusRunnable can use them later
 * through this object. Network failures are only logged. A non-empty, valid JSON reply with code 0
 * has its onlineState and rtmState passed to RtmStatusRunnable on the UI thread, and any other
 * reply is ignored.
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
class VoiceChatStatusCallback implements Callback {

    final VoiceChatViewActivity activity;
    final EventBean event;
    final long requestTime;

    VoiceChatStatusCallback(VoiceChatViewActivity activity, EventBean event, long requestTime) {
        this.activity = activity;
        this.event = event;
        this.requestTime = requestTime;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        Log.e("语音聊天：", "获取主播的在线状态接口http request error");
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // The body can be read only once, so it is kept in result before the checks and the parse.
        String result = response.body().string();
        if (result != null && result.length() > 0) {
            if (!JsonUtils.isValidJson(result)) {
                return;
            }
            JSONObject json = JSON.parseObject(result);
            int code = json.getInteger("code");
            String rtmState = json.getString("rtmState");
            String onlineState = json.getString("onlineState");
            if(code == 0){
                this.activity.runOnUiThread(new RtmStatusRunnable(this, onlineState, rtmState));
            }

        }
    }
}
