package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Fire-and-forget callback for EditInfoActivity requests. It logs the response body, or the
 * failure, under EditInfoActivity.TAG and neither checks the result nor touches the UI.
 */
class EditInfoLogCallback implements Callback {
    final EditInfoActivity activity;

    EditInfoLogCallback(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(EditInfoActivity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and closes it, so the body can be read only once.
        String result = response.body().string();
        Log.d(EditInfoActivity.TAG, "result : " + result);
    }
}
