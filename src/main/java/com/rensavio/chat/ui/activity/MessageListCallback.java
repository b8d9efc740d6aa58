/*
 * OkHttp callback for a MessageActivity request. A non-empty, valid JSON body sets the activity's
 * anchorType. When loadData is true and a data field exists, the body also replaces the activity's
 * messages list. View updates are posted with runOnUiThread because OkHttp delivers async
 * callbacks on a worker thread.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.rensavio.chat.model.entity.Message;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MessageListCallback implements Callback {
    final boolean loadData;
    final MessageActivity activity;

    MessageListCallback(MessageActivity messageActivity, boolean z) {
        this.activity = messageActivity;
        this.loadData = z;
    }

    /**
     * Failures only log, so the activity's fields keep their previous values.
     */
    public void onFailure(Call call, IOException iOException) {
        Log.d(this.activity.TAG, "http request error");
    }

    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        // Empty or invalid JSON bodies are ignored the same way as failures.
        if (string != null && string.length() > 0 && JsonUtils.isValidJson(string)) {
            JSONObject parseObject = JSON.parseObject(string);
            this.activity.anchorType = parseObject.getString("anchorType");
            // The call icon is refreshed only for a non-empty anchorType, but a missing value
            // still overwrites the field with null.
            if (!TextUtils.isEmpty(this.activity.anchorType)) {
                this.activity.runOnUiThread(new CallIconUpdateRunnable(this));
            }
            // With loadData false, only anchorType is refreshed and the message list is left
            // untouched.
            if (this.loadData && parseObject.getString("data") != null) {
                this.activity.messages = JSON.parseArray(parseObject.getString("data"), Message.class);
                this.activity.runOnUiThread(new ChatMessageLoadRunnable(this));
            }
        }
    }
}
