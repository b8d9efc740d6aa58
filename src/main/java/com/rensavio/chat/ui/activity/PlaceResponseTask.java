/*
 * Runs on the UI thread with the parsed reply. On code 0 with data present, it empties the place
 * list and starts PlaceListLoadTask.
 */
package com.rensavio.chat.ui.activity;

import com.alibaba.fastjson.JSONObject;

class PlaceResponseTask implements Runnable {
    final PlaceDetailCallback callback;
    final JSONObject data;

    PlaceResponseTask(PlaceDetailCallback placedetailcallback, JSONObject jsonobject)
    {
        callback = placedetailcallback;
        data = jsonobject;
        
    }

    public void run() {
        if (data.getInteger("code") == 0 && data.getString("data") != null) {
            callback.activity.placeList.clear();
            // Called from the UI thread, runOnUiThread runs the task at once, so the list is
            // refilled right after it is cleared.
            callback.activity.runOnUiThread(new PlaceListLoadTask(this));
        }
    }


}
