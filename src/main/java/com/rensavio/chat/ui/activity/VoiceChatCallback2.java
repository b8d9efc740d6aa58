/*
 * OkHttp callback for a voice chat request that only logs: a failure logs a fixed message, and a
 * response logs its full body text.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class VoiceChatCallback2 implements Callback {
        final VoiceChatViewActivity activity;

        VoiceChatCallback2(VoiceChatViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            Log.e("语音聊天：", "http request error");
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // string() reads the whole body at once and closes it, so the body cannot be read
            // again.
            Log.e("语音聊天：", "res : " + response.body().string());
        }
    }
