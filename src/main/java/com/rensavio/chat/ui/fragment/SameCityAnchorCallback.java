/*
 * Handles the reply to an anchor lookup made for SameCityFragment. It parses the "data" field of
 * the JSON into RealAnchorIdEntity.DataBean and stores it on the fragment. When an anchor is
 * found, its id is cached under prefix + "MessageSpecialIds", with the url and name keyed by that
 * id, and it becomes the fragment's current anchor. Then SameCityDeferredActionTask is queued on
 * the UI thread. When the data is empty, SameCityDeferredShowRunnable is queued instead. Failed
 * requests and empty or invalid bodies change nothing.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.RealAnchorIdEntity;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import android.app.Activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SameCityAnchorCallback implements Callback {
    final SameCityFragment fragment;
    final String prefix;
    final String url;
    final String name;
    final String label;
    SameCityAnchorCallback(SameCityFragment fragment, String prefix, String url, String name, String label) {
        this.fragment = fragment;
        this.prefix = prefix;
        this.url = url;
        this.name = name;
        this.label = label;
    }

        @Override
        public void onFailure(Call call, IOException e) {

        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Runs on OkHttp's background thread; the body can be read only once, so it is kept in
            // json.
            String json = response.body().string();
            if (json != null && json.length() > 0 && JsonUtils.isValidJson(json)) {
                com.alibaba.fastjson.JSONObject object = JSON.parseObject(json);
                String data = object.getString("data");
                Gson gson = new Gson();
                // Assigned off the UI thread, before the deferred runnables that read it are
                // queued.
                fragment.anchorData = gson.fromJson(data, RealAnchorIdEntity.DataBean.class);
                Activity activity = fragment.getActivity();
                if (fragment.anchorData != null) {
                    SpUtils.putString(ChatApplication.getAppContext(), prefix + "MessageSpecialIds", String.valueOf(fragment.anchorData.getAnchorid()));
                    SpUtils.putString(ChatApplication.getAppContext(), fragment.anchorData.getAnchorid() + "MessageSpecialIdsUrl", url);
                    SpUtils.putString(ChatApplication.getAppContext(), fragment.anchorData.getAnchorid() + "MessageSpecialIdsName", name);
                    fragment.currentAnchorId = String.valueOf(fragment.anchorData.getAnchorid());
                    // getActivity() is null once the fragment is detached; then the UI step is
                    // skipped, but the stored preferences stay written.
                    if (activity != null) {
                        activity.runOnUiThread(new SameCityDeferredActionTask(this));
                    }
                } else if (activity != null) {
                    activity.runOnUiThread(new SameCityDeferredShowRunnable(this));
                }
            }
        }
}
