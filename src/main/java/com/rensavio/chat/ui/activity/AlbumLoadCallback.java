/*
 * Handles the album list response. A non-empty body that is valid JSON, has code 0 and has a data
 * field is parsed into AlbumBean items. These are stored in the activity's albumList, and
 * AlbumUpdateTask is then queued to show them. Network failures are only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.AlbumBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AlbumLoadCallback implements Callback {
    final AlbumActivity activity;

    AlbumLoadCallback(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("AlbumActivity", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String str = response.body().string();
        if (str != null && str.length() > 0 && JsonUtils.isValidJson(str)) {
            JSONObject jsono = JSON.parseObject(str);
            int code = jsono.getInteger("code").intValue();
            if (jsono.getString("data") != null && code == 0) {
                this.activity.albumList = JSON.parseArray(jsono.getString("data"), AlbumBean.class);
                // OkHttp delivers enqueued callbacks off the main thread, so the list and adapter
                // work is handed to runOnUiThread.
                this.activity.runOnUiThread(new AlbumUpdateTask(this));
            }
        }
    }
}
