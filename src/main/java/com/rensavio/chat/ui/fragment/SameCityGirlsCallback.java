/*
 * Handles a girls-list response. It parses the data array into GirlBean objects and appends the
 * voice-type ones to cachedGirls, saving each one's online state under "onLineState" plus the user
 * id. It marks the fragment's current page as loaded, shares the list through ChatConfig.setGirls
 * and posts SameCityRefreshTask to redraw the list.
 */
package com.rensavio.chat.ui.fragment;

import android.text.TextUtils;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SameCityGirlsCallback implements Callback {
    final SameCityFragment fragment;

    SameCityGirlsCallback(SameCityFragment sameCityFragment) {
        this.fragment = sameCityFragment;
    }

    public void onFailure(Call call, IOException e) {
    }

    public void onResponse(Call call, Response response) throws IOException {
        String json = response.body().string();
        if (json != null && json.length() > 0) {
            // A non-empty body that is not JSON makes parseObject throw here.
            JSONObject jsObj = JSON.parseObject(json);
            if (jsObj.getString("data") != null) {
                this.fragment.girlList = JSON.parseArray(jsObj.getString("data"), GirlBean.class);
                for (int i = 0; i < this.fragment.girlList.size(); i++) {
                    if (TextUtils.equals("voice", this.fragment.girlList.get(i).getAnchorType())) {
                        // Entries are appended, never replaced, so cachedGirls grows with every
                        // response while girlList holds only the latest raw page.
                        this.fragment.cachedGirls.add(this.fragment.girlList.get(i));
                        SpUtils.putString(ChatApplication.getInstance(), "onLineState" + this.fragment.girlList.get(i).getUserid(), this.fragment.girlList.get(i).getOnlineState());
                    }
                }
                if (this.fragment.cachedGirls != null) {
                    // Marks fragment.page as read when the response arrives, not when the request
                    // was sent.
                    this.fragment.pageLoaded.put(this.fragment.page, true);
                    ChatConfig.setGirls(this.fragment.cachedGirls);
                }
                // The adapter refresh is posted to the fragment's handler because this runs on
                // OkHttp's callback thread.
                this.fragment.handler.post(new SameCityRefreshTask(this));
            }
        }
    }

}
