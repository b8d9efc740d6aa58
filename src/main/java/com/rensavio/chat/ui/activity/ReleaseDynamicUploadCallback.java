/*
 * OkHttp callback for ReleaseDynamicActivity's upload. A non-empty, valid JSON response has its
 * url string stored into activity.photoUrl; a failure changes nothing.
 */
package com.rensavio.chat.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.rensavio.chat.utils.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ReleaseDynamicUploadCallback implements Callback {
   final ReleaseDynamicActivity activity;

   ReleaseDynamicUploadCallback(final ReleaseDynamicActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(Call call, IOException e) {

   }

   @Override
   public void onResponse(Call call, Response response) throws IOException {
      String result = response.body().string();
      if (result != null && result.length() > 0) {
         if (JsonUtils.isValidJson(result)) {
            JSONObject jsonObject = JSON.parseObject(result);
            // This runs on OkHttp's callback thread. fastjson returns null for a missing url key,
            // and that null then overwrites photoUrl.
            activity.photoUrl = jsonObject.getString("url");
         }
      }
   }
}
