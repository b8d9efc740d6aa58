/*
 * Turns an HTTP response into the activity's anchor list: the body is read once, rejected if empty
 * or not valid JSON, its "data" field is mapped by Gson to a RealAnchorEntity, and the result is
 * stored on the activity.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.RealAnchorEntity;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RealAnchorCallback implements Callback {
    final AnchorDetailActivity activity;

    RealAnchorCallback(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        // 如果服务器返回空，直接退出
        if (result == null || result.length() <= 0) return;
        // json 检验失败，直接退出
        if (!JsonUtils.isValidJson(result)) return;
        // If "data" is absent, this yields null and Gson returns null.
        String string = JSON.parseObject(result).getString("data");
        Gson gson = new Gson();
        //解析json
        RealAnchorEntity realAnchor = gson.fromJson(string, RealAnchorEntity.class);
        // Wraps the single entity in an immutable one-element list.
        activity.realAnchors = realAnchor == null ? null : Collections.singletonList(realAnchor);
    }
}
