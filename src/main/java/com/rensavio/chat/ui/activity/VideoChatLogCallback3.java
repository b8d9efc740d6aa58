/*
 * Callback for a request from the video chat screen that only logs: a failure writes a fixed error
 * line and a response writes its whole body under the activity's log tag.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VideoChatLogCallback3 implements Callback {

  final VideoChatViewActivity activity;

  VideoChatLogCallback3(VideoChatViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Log.d(VideoChatViewActivity.TAG, "http request error");
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    String res = response.body().string();
    Log.d(VideoChatViewActivity.TAG, "res : " + res);
  }
}
