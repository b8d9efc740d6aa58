/*
 * Opens ChatPeopleDetailActivity when a child view in a list row is clicked, passing that row's
 * chat entry and the activity's isMe flag as extras.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class ChatManagerItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChatManagerActivity activity;

    ChatManagerItemClickListener(ChatManagerActivity chatManagerActivity) {
        this.activity = chatManagerActivity;
    }

    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this.activity, ChatPeopleDetailActivity.class);
        // The adapter position indexes activity.chatList directly, so that list must match the
        // adapter's rows; the entry is cast to Serializable to fit in the Intent.
        intent.putExtra("detailList", (Serializable) this.activity.chatList.get(i));
        intent.putExtra("isme", this.activity.isMe);
        this.activity.startActivity(intent);
    }
}
