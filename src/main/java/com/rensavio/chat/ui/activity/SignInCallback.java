/*
 * OkHttp callback for the daily sign-in request that asks HomeActivity's UI handler for follow-up
 * work unless the server says the user already signed in.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.ui.entity.SignInEntity;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SignInCallback implements Callback {
    final HomeActivity activity;

    SignInCallback(HomeActivity activity) {
        this.activity = activity;
    }

    public void onFailure(Call call, IOException iOException) {
        Log.d("2021年1月14日", "http request error");
    }

    public void onResponse(Call call, Response response) throws IOException {
        if (!JSON.parseObject(response.body().string(), SignInEntity.class).getMsg().equals("已经签到")) {
            // Message 2 is queued with a 500 ms delay on the UI handler.
            this.activity.uiHandler.sendEmptyMessageDelayed(2, 500);
        }
    }
}
