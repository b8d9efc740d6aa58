/*
 * Handles the user-info reply on an OkHttp worker thread. It parses the JSON, stores the UserBean
 * on the fragment and hands UI work to UserInfoUpdater on the main thread.
 */
package com.rensavio.chat.ui.fragment;

import android.util.Log;

import com.rensavio.chat.model.entity.UserBean;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UserInfoCallback implements Callback {

    final NavMyFragment fragment;

    UserInfoCallback(NavMyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failure is only logged: userBean keeps its previous value and no UI update is posted.
        Log.d(NavMyFragment.getLogTag(), "获取用户信息失败");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();
        Log.d(NavMyFragment.getLogTag(), "result : " + result);
        // Parsing runs only on a non-empty, valid JSON body. If the data field is missing,
        // userBean keeps its previous value.
        if(result!=null&&result.length()>0&&JsonUtils.isValidJson(result)) {
            JSONObject jsonObject = JSON.parseObject(result);
            String data = jsonObject.getString("data");
            if(data!=null){
                fragment.userBean = JSON.parseObject(data,UserBean.class);
            }
        }
        // Posted whatever the parse outcome, through the activity the fragment cached.
        fragment.activity.runOnUiThread(new UserInfoUpdater(this));
    }
}
