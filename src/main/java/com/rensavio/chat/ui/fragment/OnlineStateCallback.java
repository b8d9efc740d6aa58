/*
 * OkHttp callback for the anchor online-state request sent by SameCityFragment. It holds
 * everything needed to start the call: the prepared event bean, the call type, the peer's name, id
 * and photo, and zid. A reply that is non-empty, valid JSON with code 0 posts a CallLaunchTask to
 * the UI thread, together with the reply's rtmState. Any other reply, and any network failure, is
 * only logged.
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

class OnlineStateCallback implements Callback {
    final SameCityFragment fragment;
    final EventBean bean;
    final Boolean isVideo;
    final String name;
    final String friendId;
    final String peerPhoto;
    final String zid;

    OnlineStateCallback(SameCityFragment fragment, EventBean bean, Boolean isVideo, String name, String friendId, String peerPhoto, String zid) {
        this.fragment = fragment;
        this.bean = bean;
        this.isVideo = isVideo;
        this.name = name;
        this.friendId = friendId;
        this.peerPhoto = peerPhoto;
        this.zid = zid;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("消息界面主播在线状态接口===", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole response body at once. An OkHttp body can be consumed only
        // once, so this is the only read.
        String res = response.body().string();
        Log.e("消息界面主播在线状态接口===", "res : " + res);
        if (res != null && res.length() > 0 && JsonUtils.isValidJson(res)) {
            JSONObject jsonObject = JSON.parseObject(res);
            // getInteger returns an Integer, and unboxing it into int throws if the reply has no
            // code field.
            int code = jsonObject.getInteger("code");
            String rtmState = jsonObject.getString("rtmState");
            jsonObject.getString("onlineState");
            if (code == 0) {
                // OkHttp runs this off the main thread, so the toast and activity start are posted
                // to the UI thread. Nothing is posted once the fragment has no activity.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new CallLaunchTask(this, rtmState));
                }
            }
        }
    }
}
