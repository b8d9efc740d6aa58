/*
 * Parses the recommendation reply into GirlBean objects on the fragment. Only when a data field is
 * present does it post RecommendListUpdater to rebuild the list on the UI thread.
 */
package com.rensavio.chat.ui.fragment;

import android.util.Log;

import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RecommendResponseCallback implements Callback {
    final NavRecommendFragment fragment;

    RecommendResponseCallback(NavRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        Log.d("NavDynamicFragment", "http request error");
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        String res = response.body().string();
        // A null, empty or non-JSON body, or one without data, leaves girlList and the screen
        // unchanged.
        if (res != null && res.length() > 0 && JsonUtils.isValidJson(res)) {
            JSONObject jsonObject = JSON.parseObject(res);
            if (jsonObject.getString("data") != null) {
                Log.d("NavDynamicFragment", "res data : " + jsonObject.getString("data"));
                this.fragment.girlList = JSON.parseArray(jsonObject.getString("data"), GirlBean.class);
                this.fragment.activity.runOnUiThread(new RecommendListUpdater(this));
            }
        }
    }
}
