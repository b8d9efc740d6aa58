/*
 * OkHttp callback that only logs: a fixed error line on failure and the full response body on
 * success, both at debug level under VideoChatViewActivity.TAG; the screen does not change.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VideoChatLogCallback2 implements Callback {
  final VideoChatViewActivity activity;

  VideoChatLogCallback2(VideoChatViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Log.d(VideoChatViewActivity.TAG, "http request error");
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    String result = response.body().string();
    Log.d(VideoChatViewActivity.TAG, "result : " + result);
  }
}
