package com.rensavio.chat.ui.fragment;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reply to /api/message/record/delete. It is only logged; the list was already changed locally.
 */
class DeleteRecordCallback implements Callback {
    final NavMessageFragment fragment;

    DeleteRecordCallback(NavMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("NavMessageFragment", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Log.d("NavMessageFragment", "record delete : " + result);
    }
}
