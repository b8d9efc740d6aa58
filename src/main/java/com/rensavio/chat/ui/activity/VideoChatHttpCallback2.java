/*
 * OkHttp callback for a request from the video chat screen: failure logs a fixed line, and success
 * reads the body and parses it when it is non-empty, valid JSON.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.utils.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VideoChatHttpCallback2 implements Callback {
  final VideoChatViewActivity activity;

  VideoChatHttpCallback2(VideoChatViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    // Only a fixed message is logged under the activity's tag, not the exception itself.
    Log.d(VideoChatViewActivity.TAG, "http request error");
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    String result = response.body().string();
    com.alibaba.fastjson.JSONObject jsonObject = null;
    if (result != null && result.length() > 0) {
      if (JsonUtils.isValidJson(result)) {
        jsonObject = com.alibaba.fastjson.JSON.parseObject(result);
      }
    }
  }
}
