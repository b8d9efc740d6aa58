package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VoiceChatResponseCallback implements Callback {
    final VoiceChatViewActivity activity;

    VoiceChatResponseCallback(VoiceChatViewActivity voiceChatViewActivity) {
        this.activity = voiceChatViewActivity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("语音聊天：", "http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        Log.i("2021年2月19日", "onResponse: " + body);
        if (body != null && body.length() > 0 && JsonUtils.isValidJson(body)) {
            JSON.parseObject(body);

        }
    }
}
