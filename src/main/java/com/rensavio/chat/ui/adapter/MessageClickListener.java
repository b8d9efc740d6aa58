/*
 * Click handler that plays the part of a message before its first ';' through
 * MessageAdapter.playVideo.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

import com.rensavio.chat.model.entity.MessageBean;

class MessageClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageBean bean;

    MessageClickListener(MessageAdapter adapter, MessageBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // For "a;b" this passes "a". With no ';', the whole message is passed.
        adapter.playVideo(bean.getMessage().split(";")[0]);
    }
}
