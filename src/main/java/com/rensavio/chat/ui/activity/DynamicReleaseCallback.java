package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reply to the first-dynamic notice (/api/user/dynamic/release). It is only logged; the dynamic
 * itself is published by insertDynamic.
 */
class DynamicReleaseCallback implements Callback {
    final ReleaseDynamicActivity activity;

    DynamicReleaseCallback(ReleaseDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("ReleaseDynamicActivity", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Log.d("ReleaseDynamicActivity", "release : " + result);
    }
}
