package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Device activation reply. It is only logged; LoginSelectActivity does not wait for it.
 */
class DeviceActiveCallback implements Callback {
    final LoginSelectActivity activity;

    DeviceActiveCallback(LoginSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("LoginSelectActivity", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Log.d("LoginSelectActivity", "device active : " + result);
    }
}
