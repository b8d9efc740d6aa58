/*
 * OkHttp callback for the sign-in record request of SignInActivity. A reply with code 0 becomes a
 * SignWrapper, which SignInUpdateTask shows on the UI thread.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.SignWrapper;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SignInCallback2 implements Callback {
    final SignInActivity activity;

    SignInCallback2(SignInActivity signinactivity)
    {
        activity = signinactivity;
        
    }

    public void onFailure(Call call, IOException e) {
        // A failed request is only logged, and the screen is left unchanged.
        Log.d(SignInActivity.TAG, "http request error");
    }

    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once.
        String json = response.body().string();
        if (json != null && json.length() > 0) {
            if (JsonUtils.isValidJson(json)) {
                JSONObject data = JSON.parseObject(json);
                int code = data.getInteger("code");
                // Any other code, and any empty or non-JSON body, is ignored without a message.
                if (code == 0) {
                    // The data field is parsed separately into a SignWrapper.
                    SignWrapper wrapper = JSON.parseObject(data.getString("data"), SignWrapper.class);
                    activity.runOnUiThread(new SignInUpdateTask(this, wrapper));
                }
            }
        }
    }
}
