/*
 * Reads the select-chat reply and stores its data array as VideoSelectBean objects in the
 * fragment's selectList. Every onResponse then posts SelectChatFragmentUpdater.
 */
package com.rensavio.chat.ui.fragment;

import android.util.Log;

import com.rensavio.chat.model.entity.VideoSelectBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SelectChatResponseCallback implements Callback {
    final NavSelectChatFragment fragment;

    SelectChatResponseCallback(NavSelectChatFragment fragment) {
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
                this.fragment.selectList = JSON.parseArray(jsonObject.getString("data"), VideoSelectBean.class);
            }
        }
        // This is posted even when parsing was skipped, so an earlier selectList is shown again if
        // one exists.
        this.fragment.activity.runOnUiThread(new SelectChatFragmentUpdater(this));
    }
}
