/*
 * Logs the outcome of a save-info request from VoiceChatViewActivity. It writes an error line on
 * failure and the raw response body on success. The body's content is not checked, and the
 * activity is left unchanged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SaveInfoCallback implements Callback {

    final VoiceChatViewActivity activity;

    SaveInfoCallback(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("语音聊天：", "保存信息http request error");
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        String result = response.body().string();//把得到的数据，作为字符串，保存到result变量中
        Log.e("语音聊天：", "保存信息" + "result : " + result);
    }
}
