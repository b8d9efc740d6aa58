/*
 * Fetches videos and turns each Video into a VideoSelectBean carrying its video id, user id and
 * URL. The beans are shuffled into the fragment's selectList, and the work is handed to
 * SelectChatVideoUpdater on the UI thread.
 */
package com.rensavio.chat.ui.fragment;

import android.util.Log;

import com.rensavio.chat.model.entity.Video;
import com.rensavio.chat.model.entity.VideoSelectBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SelectChatVideosCallback implements Callback {
    final NavSelectChatFragment fragment;

    SelectChatVideosCallback(NavSelectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("NavSelectChatFragment", "获取用户信息失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String res = response.body().string();
        Log.d("NavSelectChatFragment", "result : " + res);
        if (res != null && res.length() > 0 && JsonUtils.isValidJson(res)) {
            JSONObject jsonObject = JSON.parseObject(res);
            if (jsonObject.getString("data") != null) {
                this.fragment.videoList = JSON.parseArray(jsonObject.getString("data"), Video.class);
                // selectList must already exist because it is cleared in place; the old entries
                // are removed even if the new data array is empty.
                this.fragment.selectList.clear();
                if (this.fragment.videoList.size() > 0) {
                    for (Video bean : this.fragment.videoList) {
                        VideoSelectBean selectBean = new VideoSelectBean();
                        selectBean.setVideoId(bean.getVideoid());
                        selectBean.setUserid(bean.getUserid());
                        selectBean.setVideoUrl(bean.getVideoUrl());
                        this.fragment.selectList.add(selectBean);
                    }
                    // Shuffling makes the beans that the updater takes from the front differ
                    // between loads.
                    Collections.shuffle(this.fragment.selectList);
                }
            }
        }
        // This is posted on every response; if nothing new was parsed, the updater works on
        // whatever selectList holds at that point.
        this.fragment.activity.runOnUiThread(new SelectChatVideoUpdater(this));
    }
}
