/*
 * OkHttp callback for a voice-chat request that logs failures and the raw response body.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.rensavio.chat.utils.JsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VoiceChatResponseCallback2 implements Callback {
    final VoiceChatViewActivity activity;

    VoiceChatResponseCallback2(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    public void onFailure(Call call, IOException iOException) {
        Log.d("语音聊天：", "http request error");
    }

    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so it is kept in result for logging and parsing.
        String result = response.body().string();
        Log.d("语音聊天：", "result : " + result);
        // Empty or invalid JSON bodies are only logged.
        if (result != null && result.length() > 0 && JsonUtils.isValidJson(result)) {
            JSON.parseObject(result);
        }
    }
}
