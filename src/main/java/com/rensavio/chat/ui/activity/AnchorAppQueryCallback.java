/*
 * Fetches an anchor's album list for AnchorDetailActivity. A valid JSON reply's "data" array
 * replaces the activity's albumItems, sets the anchor's album count, is cached under the nickname,
 * then triggers an AnchorListUpdater on the UI thread.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.AnchorWrapper;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AnchorAppQueryCallback implements Callback {
    final AnchorDetailActivity activity;

    AnchorAppQueryCallback(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(AnchorDetailActivity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // This runs on OkHttp's background thread, which is why the UI refresh below goes through
        // runOnUiThread.
        String result = response.body().string();

        if (result == null || result.length() <= 0 || !JsonUtils.isValidJson(result)) {
            return;
        }

        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject.getString("data") != null) {
            activity.albumItems = JSON.parseArray(jsonObject.getString("data"), AnchorWrapper.AppQueryListEntity.DataBean.class);
            // A null or empty array still replaces albumItems but skips the count, the cache and
            // the UI refresh.
            if (activity.albumItems != null && activity.albumItems.size() > 0) {
                activity.anchor.setAppNumber(activity.albumItems.size());//相册数量
                // The key is the nickname plus "AppQuery", so the nickname "Mia" gives
                // "MiaAppQuery".
                SpUtils.putString(activity, activity.anchor.getNickName() + "AppQuery", JSON.toJSONString(activity.albumItems));
                activity.runOnUiThread(new AnchorListUpdater(this));
            }
        }
    }
}
