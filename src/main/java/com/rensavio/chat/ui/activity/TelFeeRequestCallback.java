/*
 * OkHttp callback for a TelFeeActivity request. It reads the response body in full without keeping
 * the text, then logs the activity's telFee field as it already stands. A network failure is only
 * logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TelFeeRequestCallback implements Callback {
    final TelFeeActivity activity;

    TelFeeRequestCallback(TelFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("TelFeeActivity", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        response.body().string();
        Log.d("TelFeeActivity", "res ： " + activity.telFee.toString());
    }
}
