/*
 * Handles the parsed place description response on the UI thread: when code is 0 and data is
 * present, it logs the data, empties placeDescList and runs PlaceDescParseTask.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

class PlaceDescResponseRunnable implements Runnable {
  final PlaceDescHttpCallback holder;
  final com.alibaba.fastjson.JSONObject json;

  PlaceDescResponseRunnable(PlaceDescHttpCallback holder,
                            com.alibaba.fastjson.JSONObject json) {
    this.holder = holder;
    this.json = json;
  }

  @Override
  public void run() {
    if (json.getInteger("code") == 0) {
      if (json.getString("data") != null) {
        Log.e("详情","res data : " + json.getString("data"));
        holder.activity.placeDescList.clear();
        // Already on the UI thread, runOnUiThread runs the parse task at once rather than queueing
        // it, so the list is refilled right after being cleared.
        holder.activity.runOnUiThread(new PlaceDescParseTask(this));
      }
    }
  }
}
