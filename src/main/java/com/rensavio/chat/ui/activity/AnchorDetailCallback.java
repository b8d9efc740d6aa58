/*
 * Handles the reply to an anchor-detail request on an OkHttp worker thread. A valid JSON body with
 * code 0 and non-null data is parsed into an AnchorWrapper stored on the activity. A refresh is
 * then posted to the UI thread and item and appointment loading is triggered. After that, the
 * activity's chat fields are copied onto the anchor and a default user-info record is seeded in
 * preferences.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;
import android.util.Log;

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

class AnchorDetailCallback implements Callback {

    final AnchorDetailActivity activity;

    AnchorDetailCallback(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onFailure(Call call, IOException e) {
        Log.d(AnchorDetailActivity.TAG, "http request error");
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        final String body = response.body().string();

        if (body != null && body.length()>0 && JsonUtils.isValidJson(body)) {

            JSONObject bodyData = JSON.parseObject(body);
            String data = bodyData.getString("data");
            int code = bodyData.getInteger("code");
            Log.e(AnchorDetailActivity.TAG, " code : " + code);
            Log.e(AnchorDetailActivity.TAG, "data : " + data);
            // Other codes, or missing data, are only logged; no toast is shown.
            if (data != null && code==0) {
                activity.anchor = JSON.parseObject(data, AnchorWrapper.class);

                // Only BegChatRefreshRunnable is posted to the UI thread. loadItemList and
                // loadAppointments are called directly from this worker thread.
                activity.runOnUiThread(new BegChatRefreshRunnable(this));

                activity.loadItemList();

                activity.loadAppointments();

                if(activity.anchor != null) {
                    if (activity.chatData != null) {
                        activity.anchor.setChatBean(activity.chatData);
                    }
                    activity.anchor.setChatDataDetail(activity.chatDataDetail);
                    activity.anchor.setChatDataAddress(activity.chatDataAddress);
                    activity.anchor.setAnchorType(activity.anchorType);
                    activity.anchor.setCity(activity.city);
                    activity.anchor.setChat(activity.chatFlag);

                    // The default UserInfoEntity is written to "UserInfo_<userid>" only when
                    // nothing is stored there yet, so an existing record is never overwritten.
                    if (TextUtils.isEmpty(SpUtils.getString(activity,
                            "UserInfo_" + activity.anchor.getUserid(), ""))) {
                        SpUtils.putString(activity, "UserInfo_" + activity.anchor.getUserid(),
                                JSON.toJSONString(new UserInfoEntity().initData()));
                    }
                }
            }
        } else {
            // Reached when the body is empty or fails the JSON check.
            AppUtils.showToast(activity, "数据返回错误");
        }
    }
}
