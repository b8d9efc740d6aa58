/*
 * Listener that, given the local user id, may ask the server for pushed anchor info. It sends the
 * request only when the elapsed value computed from the stored "startTime" is at least 12, the
 * screen is on, and no call is in progress. The reply is handled asynchronously by
 * GirlInfoCallback.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.app.ChatApplication;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.utils.TimeUtils;

class PushInfoListener implements HomeActivity.StringListener {
    final HomeActivity activity;

    PushInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(String localId) {
        String startTime = SpUtils.getString(ChatApplication.getAppContext(), "startTime", "");
        long elapsed = TimeUtils.getElapsedTime(startTime);
        if (elapsed >= 12 && activity.powerManager.isScreenOn()) {
            // A call in progress drops this request entirely; nothing is queued for later.
            if (ChatConfig.inCall) {
                return;
            }
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();

            // The user id comes from the onValue argument, not from preferences.
            builder.add("userid", localId);
            FormBody formBody = builder.build();
            Request.Builder builder2 = new Request.Builder();
            Request request = builder2.url("http://server.example/chatserver//api/anchor/push/info")
                    .post(formBody).build();
            Call call = client.newCall(request);
            // GirlInfoCallback receives this listener, and through it can reach HomeActivity.
            call.enqueue(new GirlInfoCallback(this));
        }

    }
}
