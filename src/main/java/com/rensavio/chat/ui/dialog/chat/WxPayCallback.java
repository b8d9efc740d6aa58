/*
 * OkHttp callback for the WeChat order request. A valid JSON reply is logged and then handed to
 * WxPayRunnable on the UI thread through runOnUiThread.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.util.Log;

import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class WxPayCallback implements Callback {
  final ChargePayDialog dialog;

  WxPayCallback(ChargePayDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    // Failures are only logged, and no payment request is sent.
    Log.d("EnsurePayActivity", "http request error");
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    String result = response.body().string();
    if (result != null && result.length() > 0 && JsonUtils.isValidJson(result)) {
      JSONObject retObject = JSON.parseObject(result);
      Log.d("EnsurePayActivity", "result : " + result);

      // The PayReq is built and sent on the UI thread rather than on this OkHttp callback thread.
      this.dialog.activity.runOnUiThread(new WxPayRunnable(this, retObject));
    }
  }
}
