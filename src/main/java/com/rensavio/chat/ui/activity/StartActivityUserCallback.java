/*
 * Handles the startup user request. It validates the JSON reply, caches the user's fields in
 * shared preferences and chooses which code to post to the activity's handler, and after what
 * delay. It posts 3 at once for an empty or invalid body, and 4 or 1 after two seconds for a
 * code-1 reply, depending on its switch value. It posts 2 after 500 or 1500 ms once a code-0 user
 * is cached.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.UserBean;
import com.rensavio.chat.utils.JsonUtils;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class StartActivityUserCallback implements Callback {
    final StartActivity activity;
    final boolean delayed;

    StartActivityUserCallback(StartActivity startActivity, boolean z) {
        this.activity = startActivity;
        this.delayed = z;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // A network failure shows a message but posts no handler code, so no follow-up step starts
        // from here.
        this.activity.showMessage("请连接网络！");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        Log.d("2021年2月19日", "result : " + string);
        // The body is checked before parsing, so an empty or non-JSON reply posts code 3 instead
        // of failing in the parser.
        if (string == null || string.length() <= 0 || !JsonUtils.isValidJson(string)) {
            this.activity.handler.sendEmptyMessageDelayed(3, 0);
            this.activity.showMessage("请检查网络是否良好！");
            return;
        }
        JSONObject parseObject = JSON.parseObject(string);
        // This check and the next are separate statements, and the else-if below belongs only to
        // the second. A code-1 reply whose switch matches neither literal posts nothing.
        if (parseObject.getInteger("code").intValue() == 1 && parseObject.getString("switch").equals("关")) {
            SpUtils.putString(this.activity.getApplicationContext(), "switch", "关");
            this.activity.handler.sendEmptyMessageDelayed(4, 2000);
        }
        if (parseObject.getInteger("code").intValue() == 1 && parseObject.getString("switch").equals("开")) {
            SpUtils.putString(this.activity.getApplicationContext(), "switch", "关");
            this.activity.handler.sendEmptyMessageDelayed(1, 2000);
        } else if (parseObject.getInteger("code").intValue() == 0) {
            // Code 0 carries the user as a data string that is parsed a second time. Every field
            // is cached before the handler message is posted.
            UserBean userBean = JSON.parseObject(parseObject.getString("data"), UserBean.class);
            SpUtils.putString(this.activity.getApplicationContext(), "userid", userBean.getUserid() + "");
            SpUtils.putString(this.activity.getApplicationContext(), "usercreatetime", userBean.getCreateTime() + "");
            SpUtils.putString(this.activity.getApplicationContext(), "photoUrl", userBean.getPhoto());
            SpUtils.putString(this.activity.getApplicationContext(), "userName", userBean.getNickName());
            SpUtils.putInt(this.activity.getApplicationContext(), "coin", userBean.getCoin());
            SpUtils.putInt(this.activity.getApplicationContext(), "vip", userBean.getVip());
            SpUtils.putString(this.activity.getApplicationContext(), "address", userBean.getAddress());
            // isNeedPush is set only when coin is positive; nothing here clears it when coin is
            // zero.
            if (userBean.getCoin() > 0) {
                SpUtils.putString(this.activity.getApplicationContext(), "isNeedPush", "YES");
            }
            Log.i("2021年2月19日", "onResponse: " + this.delayed);
            // A true delayed flag picks the shorter 500 ms wait; otherwise the wait is 1500 ms.
            if (this.delayed) {
                this.activity.handler.sendEmptyMessageDelayed(2, 500);
            } else {
                this.activity.handler.sendEmptyMessageDelayed(2, 1500);
            }
        }
    }
}
