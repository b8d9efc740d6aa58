/*
 * Callback for the request that inserts an anchor gift record during a voice chat in
 * VoiceChatViewActivity. A failure logs an error line. A non-empty, valid JSON reply is parsed,
 * and nothing in the activity changes.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VoiceGiftCallback implements Callback {

    final VoiceChatViewActivity activity;

    VoiceGiftCallback(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("语音聊天：", "主播礼物记录插入接口http request error");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String result = response.body().string();//把得到的数据，作为字符串，保存到result变量中
        // Null, empty or malformed replies return here, before any parsing is tried.
        if (result == null || result.length() <= 0 || !JsonUtils.isValidJson(result)) {
            return;
        }

        JSON.parseObject(result);
    }
}
