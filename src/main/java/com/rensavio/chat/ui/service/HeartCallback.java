package com.rensavio.chat.ui.service;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HeartCallback implements Callback {
    final HeartService heartService;

    HeartCallback(HeartService service) {
        heartService = service;
    }

    @Override public void onFailure(Call call, IOException e) {
        Log.d(heartService.tag, "http request error");
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        response.body().string();
    }
}
