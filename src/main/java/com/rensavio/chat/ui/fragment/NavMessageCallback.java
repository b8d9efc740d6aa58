/*
 * Handles the reply to a message-list request. It parses the body's "data" array into
 * MessageRecord objects and stores them in the fragment's cachedRecords. It then runs
 * NavMessageUpdateTask on the UI thread, passing useCache along so that task can decide whether to
 * vibrate. A failed call does nothing, so the list keeps what it last showed.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.model.entity.MessageRecord;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class NavMessageCallback implements Callback {
    final boolean useCache;
    final NavMessageFragment fragment;

    NavMessageCallback(NavMessageFragment navMessageFragment, boolean z) {
        this.fragment = navMessageFragment;
        this.useCache = z;
    }

    public void onFailure(Call call, IOException e) {
    }

    public void onResponse(Call call, Response response) throws IOException {
        String json = response.body().string();
        // An empty body or one that JsonUtils rejects is dropped without any callback to the
        // listener.
        if (json != null && json.length() > 0 && JsonUtils.isValidJson(json)) {
            JSONObject jsObj = JSON.parseObject(json);
            if (jsObj.getString("data") != null) {
                // This is written on OkHttp's callback thread and read later by
                // NavMessageUpdateTask, which sees whatever list is stored when it runs.
                this.fragment.cachedRecords = JSON.parseArray(jsObj.getString("data"), MessageRecord.class);
                this.fragment.activity.runOnUiThread(new NavMessageUpdateTask(this));
            } else if (this.fragment.listener != null) {
                // With no data array the unread badge is reset to zero, but the shown records stay
                // as they were.
                this.fragment.listener.onUnreadCountChanged(0);
            }
        }
    }
}
