/*
 * Handles the reply that maps the current chat to a real anchor. The "data" field of a nonempty,
 * valid JSON body is parsed with Gson into realAnchorInfo. On success, the anchor id is cached
 * under the friend id, and the photo URL and name are cached under the anchor id. friendId then
 * becomes the anchor id, and MessageVoiceFlagRunnable calls prepareCall on the UI thread. A null
 * result posts MessageVoiceFlagRunnableAlt instead. An empty or invalid body does nothing.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.RealAnchorIdEntity;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MessageAnchorIdCallback implements Callback {
    final MessageActivity activity;

    MessageAnchorIdCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(this.activity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        if (result != null && result.length() > 0 && JsonUtils.isValidJson(result)) {
            String data = JSON.parseObject(result).getString("data");
            Gson gson = new Gson();
            this.activity.realAnchorInfo = gson.fromJson(data, RealAnchorIdEntity.DataBean.class);
            if (this.activity.realAnchorInfo != null) {
                // This key uses the old friendId, so this write must stay before friendId is
                // reassigned below.
                SpUtils.putString(this.activity.getApplicationContext(), this.activity.friendId + "MessageSpecialIds", String.valueOf(this.activity.realAnchorInfo.getAnchorid()));
                SpUtils.putString(ChatApplication.getAppContext(), this.activity.realAnchorInfo.getAnchorid() + "MessageSpecialIdsUrl", this.activity.photoUrl);
                SpUtils.putString(ChatApplication.getAppContext(), this.activity.realAnchorInfo.getAnchorid() + "MessageSpecialIdsName", this.activity.targetName);
                this.activity.friendId = String.valueOf(this.activity.realAnchorInfo.getAnchorid());
                this.activity.runOnUiThread(new MessageVoiceFlagRunnable(this));
                return;
            }
            this.activity.runOnUiThread(new MessageVoiceFlagRunnableAlt(this));
        }
    }
}
