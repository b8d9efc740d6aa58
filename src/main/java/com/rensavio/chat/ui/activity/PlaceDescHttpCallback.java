/*
 * OkHttp callback for the place description request: a failure shows the exception text as a
 * toast, and a non-empty, valid JSON body is parsed and handed to PlaceDescResponseRunnable.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PlaceDescHttpCallback implements Callback {
  final PlaceDescActivity activity;

  PlaceDescHttpCallback(PlaceDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    AppUtils.showToast(activity.getApplicationContext(), e.toString());
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    String result = response.body().string();
    com.alibaba.fastjson.JSONObject jsonObject = null;
    // Empty or non-JSON bodies are dropped without any message to the user.
    if (result != null && result.length() > 0) {
      if (JsonUtils.isValidJson(result)) {
        jsonObject = com.alibaba.fastjson.JSON.parseObject(result);
        final com.alibaba.fastjson.JSONObject finalJsonObject = jsonObject;
        // Parsing runs on the network thread; only the screen work is posted to the UI thread.
        activity.runOnUiThread(new PlaceDescResponseRunnable(this, finalJsonObject));
      }
    }
  }
}
