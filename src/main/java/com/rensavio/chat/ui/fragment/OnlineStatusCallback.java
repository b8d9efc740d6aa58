/*
 * OkHttp callback for an anchor online-status request made from NavVideoFragment. It keeps the
 * caller's event, flag and three state strings. When the response code is 0, it reads rtmState and
 * onlineState and posts a StartChatTask to the UI thread. That task gets this callback and so can
 * read every stored field. Request failures are only logged, and other codes are ignored.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;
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

    final NavVideoFragment fragment;
    final EventBean eventBean;
    final Boolean flag;
    final String stateA;
    final String stateB;
    final String stateC;

    OnlineStatusCallback(NavVideoFragment fragment, EventBean eventBean, Boolean flag, String stateA, String stateB, String stateC) {
        this.fragment = fragment;
        this.eventBean = eventBean;
        this.flag = flag;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // Only logs; no task is posted, so nothing further happens for this request.
        Log.e("消息界面主播在线状态接口===", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Runs on OkHttp's worker thread; string() reads the whole body and can be called only
        // once per response.
        String res = response.body().string();
        Log.e("消息界面主播在线状态接口===", "res : " + res);
        // Empty or non-JSON bodies are dropped silently.
        if (res != null && res.length() > 0 && JsonUtils.isValidJson(res)) {
            JSONObject jsonObject = JSON.parseObject(res);
            int code = jsonObject.getInteger("code");
            String rtmState = jsonObject.getString("rtmState");
            String onlineState = jsonObject.getString("onlineState");
            if (code == 0) {
                // getActivity is null once the fragment is detached; the check then drops the
                // result rather than touching a gone activity.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Passing this gives StartChatTask the fragment, event, flag and three caller
                    // states alongside the two states from the server.
                    activity.runOnUiThread(new StartChatTask(this,onlineState,rtmState));
                }
            }
        }
    }
}
