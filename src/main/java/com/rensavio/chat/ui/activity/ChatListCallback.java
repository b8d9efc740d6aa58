/*
 * OkHttp callback for the chat list request: on a successful response it parses the body with
 * fastjson into ChatPeoPleIsMeEntity and hands the entity's data list to ChatListUpdateRunnable on
 * the activity's UI thread, because onResponse runs on an OkHttp worker thread.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.ChatPeoPleIsMeEntity;
import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ChatListCallback implements Callback {
    final ChatManagerActivity activity;

    ChatListCallback(ChatManagerActivity chatManagerActivity) {
        this.activity = chatManagerActivity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Non-2xx responses, like network failures in onFailure, leave the screen and the chat
        // list unchanged.
        if (!response.isSuccessful()) {
            return;
        }
        ChatPeoPleIsMeEntity entity = (ChatPeoPleIsMeEntity) JSON.parseObject(response.body().string(), ChatPeoPleIsMeEntity.class);
        if (entity == null) {
            return;
        }
        List data = entity.getData();
        // data may be null here; ChatListUpdateRunnable treats null the same as an empty list.
        this.activity.runOnUiThread(new ChatListUpdateRunnable(this, data));
    }
}
