package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reply to the first-date notice (/api/user/appointment/release). It is only logged; the date
 * itself is published by insertAppointment.
 */
class ReleaseDateCallback implements Callback {
    final ReleaseDateActivity activity;

    ReleaseDateCallback(ReleaseDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("ReleaseDateActivity", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Log.d("ReleaseDateActivity", "release : " + result);
    }
}
