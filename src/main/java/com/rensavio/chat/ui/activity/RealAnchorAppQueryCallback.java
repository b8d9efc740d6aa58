/*
 * Handles the reply listing an anchor's app query items. A valid JSON body with a "data" field is
 * parsed into albumItems. If the list is nonempty, the anchor's app number is set to its size and
 * the list is cached as JSON under the anchor's nickname plus "AppQuery". Failures and empty or
 * invalid bodies change nothing.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.model.entity.AnchorWrapper;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RealAnchorAppQueryCallback implements Callback {
    final RealAnchorDetailActivity activity;

    RealAnchorAppQueryCallback(RealAnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        if (result != null && result.length() > 0 && JsonUtils.isValidJson(result)) {
            JSONObject fromObject = JSON.parseObject(result);
            if (fromObject.getString("data") != null) {
                // albumItems is replaced before the size check, so an empty array still overwrites
                // earlier items.
                this.activity.albumItems = JSON.parseArray(fromObject.getString("data"), AnchorWrapper.AppQueryListEntity.DataBean.class);
                if (this.activity.albumItems != null && this.activity.albumItems.size() > 0) {
                    // For example, three items give an app number of 3.
                    this.activity.anchor.setAppNumber(this.activity.albumItems.size());
                    if (this.activity.anchor != null) {
                        SpUtils.putString(this.activity, this.activity.anchor.getNickName() + "AppQuery", JSON.toJSONString(this.activity.albumItems));
                    }
                }
            }
        }
    }
}
