/*
 * OkHttp callback for a payment request from EnsurePayActivity. A network failure logs and shows a
 * short toast on the UI thread. A non-empty, valid JSON body is parsed, logged, and passed with
 * this callback to a WxPayRunnable on the UI thread. That runnable can reach the payload given at
 * construction through this callback.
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

class PayResponseCallback implements Callback {

    final EnsurePayActivity activity;

    final String payload;

    PayResponseCallback(EnsurePayActivity activity, String paylod) {
        this.activity = activity;
        this.payload = paylod;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("EnsurePayActivity", "http request error");
        // Toasts must be shown from the UI thread, and this callback runs on OkHttp's thread,
        // hence the post.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();//把得到的数据，作为字符串，保存到result变量中
        // Empty or malformed bodies return silently, so the user sees no toast or other feedback
        // for them.
        if (result == null || result.length() <= 0 || !JsonUtils.isValidJson(result)) {
            return;
        }

        JSONObject resultJson = JSON.parseObject(result);
        Log.d("EnsurePayActivity", "result : " + result);

        activity.runOnUiThread(new WxPayRunnable(this, resultJson));
    }

}
