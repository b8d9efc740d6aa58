/*
 * Handles one incoming RTM message for MessageActivity. A text-type message from the peer whose
 * chat is open is appended to messageBeans, shown and scrolled to. Anything else is only logged.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.model.send.SendMessageBean;
import com.alibaba.fastjson.JSON;

import io.agora.rtm.RtmMessage;

class IncomingTextMessageRunnable implements Runnable {
    final MessageActivity.MessageRtmListener owner;
    final RtmMessage message;
    final String peerId;

    IncomingTextMessageRunnable(MessageActivity.MessageRtmListener messageRtmListener, RtmMessage rtmMessage, String str) {
        this.owner = messageRtmListener;
        this.message = rtmMessage;
        this.peerId = str;
    }

    @Override
    public void run() {
        String text = this.message.getText();
        Log.d("Message", "MessageActivity , content: " + text);
        // Messages from any other peer are dropped here, apart from a log line.
        if (this.peerId.equals(this.owner.activity.friendId)) {
            SendMessageBean messageObj = JSON.parseObject(text, SendMessageBean.class);
            // Only the text type is appended. Other types, or a body that parses to null, are
            // dropped without a log.
            if (messageObj != null && messageObj.getType().equals("文字")) {
                String nowTimeText = this.owner.activity.getNowTimeText();
                MessageBean messageBean = new MessageBean(this.peerId, messageObj.getContent(), false, nowTimeText);
                this.owner.activity.messageBeans.add(messageBean);
                // The index is size minus one because the bean was just added at the end. With
                // three items, the new one is at 2.
                this.owner.activity.adapter.notifyItemInserted(this.owner.activity.messageBeans.size() - 1);
                this.owner.activity.messageList.scrollToPosition(this.owner.activity.messageBeans.size() - 1);
                // The record refresh runs one second later on handler, after the list has
                // already been updated.
                this.owner.activity.handler.postDelayed(new ScrollToBottomRunnable(this), 1000);
                return;
            }
            return;
        }
        Log.d("Message", "不是发给我的");
    }
}
