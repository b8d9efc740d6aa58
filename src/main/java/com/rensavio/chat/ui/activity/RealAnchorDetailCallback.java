/*
 * Loads an anchor's details. An empty or non-JSON reply shows a fixed error toast. Otherwise, when
 * "code" is 0 and "data" is present, the data is parsed into anchor, a refresh is posted to the UI
 * thread and appointments are loaded. The anchor then takes the chat data, detail, address, type,
 * city and chat mode the activity already holds. If no user info is stored under "UserInfo_" plus
 * the user id, a default UserInfoEntity is cached there.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;

import com.rensavio.chat.model.entity.AnchorWrapper;
import com.rensavio.chat.ui.entity.UserInfoEntity;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RealAnchorDetailCallback implements Callback {
    final RealAnchorDetailActivity activity;

    RealAnchorDetailCallback(RealAnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        if (result == null || result.length() <= 0 || !JsonUtils.isValidJson(result)) {
            AppUtils.showToast(this.activity, "\u6570\u636e\u8fd4\u56de\u9519\u8bef");
            return;
        }
        JSONObject fromObject = JSON.parseObject(result);
        String data = fromObject.getString("data");
        int code = fromObject.getInteger("code");
        if (data != null && code == 0) {
            this.activity.anchor = JSON.parseObject(data, AnchorWrapper.class);
            // The UI refresh is queued before the fields below are copied onto anchor, so it may
            // run before or after they are set.
            this.activity.runOnUiThread(new RefreshTaskRunnable(this));
            this.activity.loadAppointments();
            if (this.activity.anchor != null) {
                // chatData is copied only when present, while the later fields are set even when
                // null.
                if (this.activity.chatData != null) {
                    this.activity.anchor.setChatBean(this.activity.chatData);
                }
                this.activity.anchor.setChatDataDetail(this.activity.chatDetail);
                this.activity.anchor.setChatDataAddress(this.activity.chatAddress);
                this.activity.anchor.setAnchorType(this.activity.anchorType);
                this.activity.anchor.setCity(this.activity.city);
                this.activity.anchor.setChat(this.activity.chatMode);
                String keyChatBean = SpUtils.getString(this.activity, "UserInfo_" + this.activity.anchor.getUserid(), "");
                if (TextUtils.isEmpty(keyChatBean)) {
                    SpUtils.putString(this.activity, "UserInfo_" + this.activity.anchor.getUserid(), JSON.toJSONString(new UserInfoEntity().initData()));
                }
            }
        }
    }
}
