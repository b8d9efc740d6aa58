/*
 * OkHttp callback for AnchorDetailActivity's place-list request. On a reply with code 0 and a
 * "data" array, it refills the activity's placeListEntities. It then sets the anchor's want photo,
 * serial name and want string from SharedPreferences keys that end with the anchor's user id. The
 * first time an anchor has no stored photo, it picks a random place and stores that place's fields
 * under those keys, plus the whole entity under an "AnchorWant" key, so later replies reuse the
 * same choice. After that it posts RegisterSubmitTask to the UI thread. onFailure only shows the
 * exception text as a toast.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.ChatPlaceListEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The activity this callback writes into; its placeListEntities, anchor and random fields are used
 * directly.
 */
class AnchorDetailResponseCallback implements Callback {
  final AnchorDetailActivity activity;

  AnchorDetailResponseCallback(AnchorDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException exception) {
    AppUtils.showToast(activity.getApplicationContext(), exception.toString());
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // OkHttp's string() consumes the response body, so it is read once here and the text is reused
    // below.
    String json = response.body().string();
    // Empty or non-JSON replies are ignored, leaving the list and anchor as they were.
    if (json != null && json.length() > 0 && JsonUtils.isValidJson(json)) {
      JSONObject root = JSON.parseObject(json);
      // Only code 0 is handled; any other code changes nothing.
      if (root.getInteger("code") == 0) {
        if (root.getString("data") != null) {
          // The list is cleared before addAll so it mirrors the latest reply instead of piling up
          // entries across repeated calls.
          this.activity.placeListEntities.clear();
          List<ChatPlaceListEntity> entities = JSON.parseArray(root.getString("data"),
              ChatPlaceListEntity.class);
          this.activity.placeListEntities.addAll(entities);
          // Without an anchor the list is still refreshed, but nothing is stored and
          // RegisterSubmitTask is not posted.
          if (this.activity.anchor != null) {
            String wantPhoto = SpUtils
                .getString(this.activity, "anchorWrapper_wantPhoto" + this.activity.anchor.getUserid(), "");
            // The first time, a random place is picked and stored for this anchor
            if (TextUtils.isEmpty(wantPhoto) && !this.activity.placeListEntities.isEmpty()) {
              // nextInt(size) returns 0 to size-1, so with 5 places the index is 0..4; the isEmpty
              // check above keeps nextInt from getting a zero bound, which would throw.
              int index = this.activity.random.nextInt(this.activity.placeListEntities.size());
              SpUtils.putString(this.activity, "anchorWrapper_wantPhoto" + this.activity.anchor.getUserid(),
                  ((ChatPlaceListEntity) this.activity.placeListEntities.get(index)).getPhoto());
              SpUtils.putString(this.activity, "anchorWrapper_wantString" + this.activity.anchor.getUserid(),
                  ((ChatPlaceListEntity) this.activity.placeListEntities.get(index))
                      .getItemName());
              SpUtils.putString(this.activity, "anchorWrapper_wantSerialName" + this.activity.anchor.getUserid(),
                  ((ChatPlaceListEntity) this.activity.placeListEntities.get(index))
                      .getSerialName());
              // Reads back the value just written, defaulting to the chosen place's photo, so the
              // anchor holds the same values the else branch will load on later replies.
              this.activity.anchor.setWantPhoto(SpUtils
                  .getString(this.activity, "anchorWrapper_wantPhoto" + this.activity.anchor.getUserid(),
                      ((ChatPlaceListEntity) this.activity.placeListEntities.get(index))
                          .getPhoto()));
              this.activity.anchor.setSerialName(SpUtils
                  .getString(this.activity, "anchorWrapper_wantSerialName" + this.activity.anchor.getUserid(), ""));
              this.activity.anchor.setWantString(SpUtils
                  .getString(this.activity, "anchorWrapper_wantString" + this.activity.anchor.getUserid(), ""));
              // Saved with the application context, not the activity, as the chosen entity
              // serialized to JSON.
              SpUtils.putString(ChatApplication.getAppContext(), "AnchorWant" + this.activity.anchor.getUserid(),
                  JSON.toJSONString(this.activity.placeListEntities.get(index)));
            } else {
              // A choice already exists: all three values come from preferences, each defaulting
              // to "".
              this.activity.anchor.setWantPhoto(SpUtils
                  .getString(this.activity, "anchorWrapper_wantPhoto" + this.activity.anchor.getUserid(), ""));
              this.activity.anchor.setSerialName(SpUtils
                  .getString(this.activity, "anchorWrapper_wantSerialName" + this.activity.anchor.getUserid(), ""));
              this.activity.anchor.setWantString(SpUtils
                  .getString(this.activity, "anchorWrapper_wantString" + this.activity.anchor.getUserid(), ""));
            }
            // onResponse runs on an OkHttp background thread, so the follow-up task is handed to
            // the main thread.
            this.activity.runOnUiThread(new RegisterSubmitTask(this));
          }
        }
      }
    }
  }
}
