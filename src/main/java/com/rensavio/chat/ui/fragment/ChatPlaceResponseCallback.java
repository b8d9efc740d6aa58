/*
 * Handles the place-list HTTP reply. A non-empty, valid JSON body is parsed here and handed to a
 * ChatPlaceLoadRunnable on the fragment's UI thread. Failures and unusable bodies are dropped
 * without any feedback.
 */
package com.rensavio.chat.ui.fragment;

import com.rensavio.chat.utils.JsonUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ChatPlaceResponseCallback implements Callback {
    final ChatPlaceFragment fragment;

    ChatPlaceResponseCallback(ChatPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        if (body != null && body.length() > 0) {
            if (JsonUtils.isValidJson(body)) {
                JSONObject object = JSON.parseObject(body);
                // Without an attached activity, the parsed reply is discarded.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().runOnUiThread(new ChatPlaceLoadRunnable(this, object));
                }
            }

        }
    }
}
