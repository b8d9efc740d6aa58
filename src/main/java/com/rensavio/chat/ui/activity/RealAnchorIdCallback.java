/*
 * Resolves the real anchor id for the anchor detail screen from an OkHttp reply. A non-empty,
 * valid JSON body has its "data" field parsed into the activity's realAnchorData. A non-null
 * result is cached in SharedPreferences, replaces the anchor's userid, and then a UI task is
 * posted; a null result posts a hide task. Failed requests are only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.RealAnchorIdEntity;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RealAnchorIdCallback implements Callback {
    final AnchorDetailActivity anchorActivity;

    RealAnchorIdCallback(AnchorDetailActivity activity) {
        this.anchorActivity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(AnchorDetailActivity.TAG, "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        // An empty or invalid body ends here without posting any UI task.
        if (string != null && string.length() > 0 && JsonUtils.isValidJson(string)) {
            String str = JSON.parseObject(string).getString("data");
            Gson gson = new Gson();
            this.anchorActivity.realAnchorData = gson.fromJson(str, RealAnchorIdEntity.DataBean.class);
            if (this.anchorActivity.realAnchorData != null) {
                SpUtils.putString(ChatApplication.getInstance(), this.anchorActivity.anchor.getUserid() + "MessageSpecialIds", String.valueOf(this.anchorActivity.realAnchorData.getAnchorid()));
                SpUtils.putString(ChatApplication.getInstance(), this.anchorActivity.realAnchorData.getAnchorid() + "MessageSpecialIdsUrl", this.anchorActivity.anchor.getPhoto());
                SpUtils.putString(ChatApplication.getInstance(), this.anchorActivity.realAnchorData.getAnchorid() + "MessageSpecialIdsName", this.anchorActivity.anchor.getNickName());
                this.anchorActivity.anchor.setUserid(this.anchorActivity.realAnchorData.getAnchorid());
                // OkHttp delivers callbacks off the main thread, so UI work goes through
                // runOnUiThread.
                this.anchorActivity.runOnUiThread(new AnchorDetailRunnable(this));
                return;
            }
            this.anchorActivity.runOnUiThread(new AnchorDetailHideTask(this));
        }
    }
}
