/*
 * OkHttp callback for the place request of ChatPlaceDetailActivity. It checks that the reply is
 * JSON and passes the parsed object to PlaceResponseTask on the UI thread.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PlaceDetailCallback implements Callback {
    final ChatPlaceDetailActivity activity;



    PlaceDetailCallback(ChatPlaceDetailActivity chatplacedetailactivity)
    {
        
        activity = chatplacedetailactivity;
        
    }

    public void onFailure(Call call, final IOException e) {
        // The toast text is the exception's own string.
        AppUtils.showToast(activity.getApplicationContext(), e.toString());
    }

    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so it is kept in json.
        String json = response.body().string();
        if (json != null && json.length() > 0) {
            // An empty or non-JSON body is dropped with no message.
            if (JsonUtils.isValidJson(json)) {
                JSONObject res = JSON.parseObject(json);
                // Parsing happens on OkHttp's thread; only the UI work is moved to the UI thread.
                activity.runOnUiThread(new PlaceResponseTask(this, res));
            }
        }
    }
}
