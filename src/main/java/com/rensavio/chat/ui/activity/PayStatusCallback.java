/*
 * OkHttp callback for EnsurePayActivity that extracts tradeState from a JSON response and hands it
 * to a HomeRedirectRunnable on the UI thread; failed requests are only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.rensavio.chat.utils.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PayStatusCallback implements Callback {
    final EnsurePayActivity activity;

    PayStatusCallback(EnsurePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("EnsurePayActivity", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String res = response.body().string();
        if (res != null && res.length() > 0) {
            if (JsonUtils.isValidJson(res)) {
                String tradeState = JSON.parseObject(res).getString("tradeState");
                // runOnUiThread is needed because enqueued OkHttp callbacks run on a background
                // thread; tradeState is null when the field is absent.
                activity.runOnUiThread(new HomeRedirectRunnable(this, tradeState));
            }
        }
    }
}
