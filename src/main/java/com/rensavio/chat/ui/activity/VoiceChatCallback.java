/*
 * Logs the result of a voice-chat HTTP request. A failure logs a fixed error line without the
 * exception, and a response logs its full body text.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VoiceChatCallback implements Callback {
  final VoiceChatViewActivity activity;

  VoiceChatCallback(VoiceChatViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Log.e("语音聊天：", "http request error");
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // string() reads the whole body into memory and closes it, so the body cannot be read again;
    // this runs on OkHttp's callback thread.
    Log.e("语音聊天：", "result : " + response.body().string());
  }
}
