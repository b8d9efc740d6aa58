/*
 * Plays the media named by a message's text when it is tapped.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

import com.rensavio.chat.model.entity.MessageBean;

class MessageTextClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    final MessageBean bean;

    MessageTextClickListener(MessageAdapter adapter, MessageBean bean) {
        this.adapter = adapter;

        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        String path = bean.getMessage();
        // Only the text before the first semicolon is used as the path, so "a;b" plays "a"; a
        // message with no semicolon is used whole.
        if (path.contains(";")) {
            path = path.split(";")[0];
        }
        adapter.playVideo(path);
    }
}
