/*
 * OkHttp callback for the video list request of NavVideoFragment. It parses the "data" array of
 * the JSON response into GirlBean objects and stores them in fragment.cityGirls. Then it posts
 * FilterVideoRunnable to the UI thread to pick out the video entries. An empty or non-JSON body,
 * or a missing data field, leaves the fragment unchanged.
 */
package com.rensavio.chat.ui.fragment;

import android.app.Activity;

import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VideoListCallback implements Callback {

    final NavVideoFragment fragment;

    VideoListCallback(NavVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        AppUtils.showToast(fragment.getActivity(), "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Runs on OkHttp's worker thread, and the body can be read only once.
        String res = response.body().string();
        if (res != null && res.length() > 0 && JsonUtils.isValidJson(res)) {
            JSONObject jsonObject = JSON.parseObject(res);
            String data = jsonObject.getString("data");
            if (data != null) {
                // Replaced on the worker thread before the UI-thread filter runs;
                // FilterVideoRunnable reads it later through this callback's fragment reference.
                fragment.cityGirls = JSON.parseArray(jsonObject.getString("data"), GirlBean.class);
                Activity activity = fragment.getActivity();
                // If the fragment is detached, the list stays stored but no filtering or redraw
                // happens.
                if (activity != null) {
                    activity.runOnUiThread(new FilterVideoRunnable(this));
                }
            }
        }
    }
}
