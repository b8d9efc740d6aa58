/*
 * Handles a state-query response during a video chat: the body is parsed as JSON only if it is
 * non-empty and valid, and when its code is 0 the onlineState and rtmState values are handed to a
 * task run on the UI thread. Network failures are only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VideoStateCallback implements Callback {

  final VideoChatViewActivity activity;

  final EventBean event;

  final long startTime;

  VideoStateCallback(VideoChatViewActivity activity, EventBean event, long startTime) {
    this.activity = activity;
    this.event = event;
    this.startTime = startTime;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Log.d(VideoChatViewActivity.TAG, "http request error");
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    String result = response.body().string();
    if (result != null && result.length() > 0 && JsonUtils.isValidJson(result)) {
      JSONObject jsonObject = JSON.parseObject(result);
      int code = jsonObject.getInteger("code");
      String rtmState = jsonObject.getString("rtmState");
      String onlineState = jsonObject.getString("onlineState");
      if (code == 0) {
        // runOnUiThread is needed because OkHttp delivers this callback on a background thread,
        // where views must not be touched.
        this.activity.runOnUiThread(new VideoRtmOfflineTask(this, onlineState, rtmState));
      }
    }

  }
}
