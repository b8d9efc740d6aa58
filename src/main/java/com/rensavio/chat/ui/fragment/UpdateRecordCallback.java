package com.rensavio.chat.ui.fragment;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reply to /api/message/record/update. It is only logged; the list is not changed by it.
 */
class UpdateRecordCallback implements Callback {
    final NavMessageFragment fragment;

    UpdateRecordCallback(NavMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("NavMessageFragment", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Log.d("NavMessageFragment", "record update : " + result);
    }
}
