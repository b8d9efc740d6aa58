/*
 * Handles the OkHttp reply for the dynamic list. The body is read as text, checked as JSON, and
 * its data array is parsed into DynamicBean objects stored on the fragment, after which a
 * UI-thread refresh appends them to the shown list.
 */
package com.rensavio.chat.ui.fragment;

import android.util.Log;

import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DynamicResponseCallback implements Callback {
    final NavDynamicFragment fragment;
    // What this response brought; DynamicAdapterRefresher adds it to dynamicList on the UI thread.
    List<DynamicBean> loaded = new ArrayList<>();

    DynamicResponseCallback(NavDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("NavDynamicFragment", "获取用户信息失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String res = response.body().string();
        Log.d("NavDynamicFragment", "result : " + res);
        if (res != null && res.length() > 0 && JsonUtils.isValidJson(res)) {
            JSONObject jsonObject = JSON.parseObject(res);
            if (jsonObject.getString("data") != null) {
                // dynamicBackup and loaded become one and the same list object, so the adapter's
                // list receives the very beans held in the backup.
                this.fragment.dynamicBackup = JSON.parseArray(jsonObject.getString("data"), DynamicBean.class);
                this.loaded = this.fragment.dynamicBackup;
            }
        }
        // The refresh is posted even when nothing was loaded, for example on a non-JSON body.
        this.fragment.activity.runOnUiThread(new DynamicAdapterRefresher(this));
    }
}
