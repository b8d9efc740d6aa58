/*
 * Logs the result of an OkHttp request made from HomeActivity. A failure logs a fixed message. A
 * success logs the response body with MyDateService's latitude, longitude and the user id. OkHttp
 * calls both methods off the UI thread.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.ui.service.MyDateService;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UploadCallback implements Callback {
    final HomeActivity activity;
    final String userId;
    UploadCallback(HomeActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("2020年10月30日", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body, which can be read only once, so the response body is
        // consumed by this log line.
        Log.d("2020年10月30日", "上传成功" + response.body().string() + "lat,lng" + MyDateService.latitude + MyDateService.longitude + "userId" + userId);
    }
}
