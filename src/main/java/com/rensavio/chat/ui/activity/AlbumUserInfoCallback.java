/*
 * Handles the user-info HTTP response for the album screen: a failure is only logged, while a
 * response body is read once as a string, logged, and run through the JSON validity check when it
 * is non-empty.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.utils.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AlbumUserInfoCallback implements Callback {

    final AlbumActivity activity;

    AlbumUserInfoCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("AlbumActivity", "获取用户信息失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Log.d("AlbumActivity", "result : " + result);
        if (result != null && result.length() > 0) {
            JsonUtils.isValidJson(result);
        }

    }
}
