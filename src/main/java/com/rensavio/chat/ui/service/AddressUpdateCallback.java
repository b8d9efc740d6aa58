package com.rensavio.chat.ui.service;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reply to /api/user/address/update. It is only logged.
 */
class AddressUpdateCallback implements Callback {
    final MyDateService service;

    AddressUpdateCallback(MyDateService service) {
        this.service = service;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("MyDateService", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Log.d("MyDateService", "address update : " + result);
    }
}
