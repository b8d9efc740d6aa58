/*
 * Handles the HTTP reply to a registration request sent from the registration activity. On failure
 * it logs and shows a network error toast. On a reply it parses the JSON body and reads a user
 * object from its "data" field. It stores that user's id and the activity's default age in shared
 * preferences, and for a first login it sends a notice chat message and records an analytics
 * register event. It then posts a RegistTimeRunnable to the UI thread, passing this callback so
 * the runnable can reach the activity.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.model.entity.UserBean;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BoyRegisterCallback implements Callback {
    final BoyRegisterActivity activity;

    BoyRegisterCallback(BoyRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(activity.TAG, "注册失败");
        AppUtils.showToast(activity.getApplicationContext(), "网络异常，请稍后重试");

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so it is buffered into a string before any checks.
        String responseStr = response.body().string();
        Log.i("2021年2月20日", "onResponse: " + responseStr);
        // Empty or non-JSON replies are dropped without any toast, no preferences are written, and
        // the UI runnable is never posted.
        if (responseStr != null && responseStr.length() > 0) {
            if (JsonUtils.isValidJson(responseStr)) {

                JSONObject object = JSON.parseObject(responseStr);
                String json = object.getString("data");
                if (json != null) {
                    UserBean userBean = JSON.parseObject(json, UserBean.class);

                    if (userBean != null) {
                        SpUtils.putString(activity.getApplicationContext(), "userid", userBean.getUserid() + "");
                        // The age is stored without its 岁 unit; for example, "25岁" is saved as
                        // "25".
                        SpUtils.putString(activity.getApplicationContext(), "age", activity.defaultAge.replace("岁", ""));
                        if (userBean.isFirstLogin()) {
                            AppUtils.sendChatMessage(activity.getApplicationContext(),
                                    ChatMessages.getNoticeText(),
                                    userBean.getUserid() + "", "1", false);
                            Map<String, Object> registMap = new HashMap<>();
                            registMap.put("userid", userBean.getUserid());
                            MobclickAgent.onEvent(activity.getApplicationContext(), "__register", registMap);

                        }

                        // Runs only when a user object was parsed, so every failed parse above
                        // leaves the screen where it is.
                        activity.runOnUiThread(new RegistTimeRunnable(this));
                    }
                }
            }
        }
    }


}
