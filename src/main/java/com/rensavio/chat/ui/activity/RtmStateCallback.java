/*
 * OkHttp callback for a message-send request. A failure logs and shows a network toast. A response
 * is logged and, when its JSON has code 0, SendMessageRunnable is posted to the UI thread with the
 * response's rtmState.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RtmStateCallback implements Callback{
    final MessageActivity activity;
    final String text;

    RtmStateCallback(MessageActivity activity, String text){
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d(activity.TAG, "http request error");
        AppUtils.showToast(activity.getApplicationContext(), "消息发送失败，请检查网络");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body once; the result is reused for both logging and parsing.
        String res = response.body().string();
        Log.d(activity.TAG, "res : " + res);
        if (res != null && res.length() > 0) {
            if (JsonUtils.isValidJson(res)) {
                JSONObject jsonObject = JSON.parseObject(res);
                // The 'code' field must be present, since getInteger's result is unboxed into an
                // int.
                int code = jsonObject.getInteger("code");
                String rtmState = jsonObject.getString("rtmState");
                if (code == 0) {
                    activity.runOnUiThread(new SendMessageRunnable(this, rtmState));
                }
            }
        }
    }
}
