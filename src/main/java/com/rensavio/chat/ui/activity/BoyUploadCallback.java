/*
 * OkHttp callback for an image upload. It reads the response body, and if the body is non-empty
 * valid JSON, it stores its "url" field on the BoyRegisterActivity. When that URL is non-empty, it
 * posts an AnchorPhotoLoadRunnable with it to the UI thread; failures are only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BoyUploadCallback implements Callback {
    final BoyRegisterActivity activity;

    BoyUploadCallback(BoyRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(BoyRegisterActivity.TAG, "上传图片失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() consumes the response body, so it can be read only once here.
        String result = response.body().string();
        Log.d(BoyRegisterActivity.TAG, "result : " + result);
        // 如果服务器返回空，直接退出
        if (result == null || result.length() <= 0) return;
        // json 检验失败，直接退出
        if (!JsonUtils.isValidJson(result)) return;
        String url = JSON.parseObject(result).getString("url");
        // avatarUrl is assigned before the emptiness check, so a reply without "url" sets it to
        // null, and nothing is posted.
        activity.avatarUrl = url;
        if (url == null || url.length() <= 0)
            return;
        activity.runOnUiThread(new AnchorPhotoLoadRunnable(this, url));
    }
}
