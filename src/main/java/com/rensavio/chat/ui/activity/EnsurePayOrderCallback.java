/*
 * Handles the server reply to a pay-order request from EnsurePayActivity. A network failure shows
 * a toast through runOnUiThread, because okhttp calls back on a worker thread and a Toast needs
 * the UI thread. A non-empty, valid JSON reply stores its orderid in the activity's description
 * field and starts a new thread that runs PayResultRunnable.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;
import android.widget.Toast;

import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback for okhttp asynchronous request execution
 */
class EnsurePayOrderCallback implements Callback {

    final EnsurePayActivity activity;
    final String orderString;

    EnsurePayOrderCallback(EnsurePayActivity activity, String orderString) {
        this.activity = activity;
        this.orderString = orderString;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("EnsurePayActivity", "http request error");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        if (result != null && result.length() > 0) {
            if (!JsonUtils.isValidJson(result)) {
                return;
            }
            JSONObject json = JSON.parseObject(result);
            // This local orderString, read from the reply, hides the field set by the constructor,
            // so PayResultRunnable gets the server's value.
            String orderString = json.getString("orderString");
            this.activity.description = json.getString("orderid");
            Log.d("2021年1月18日", "result : " + result);
            Runnable payRunnable = new PayResultRunnable(this,orderString);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

}
