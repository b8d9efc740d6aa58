/*
 * Sends the owner's text to the friend in one of two ways, chosen by content. Unless content is
 * exactly "Y", it builds an EventBean and passes it to the activity's pushMessage, keyed by
 * friendId. With "Y" it serializes a SendMessageBean to JSON and sends it to the peer through the
 * Agora RTM client, with MessageSendCallback as the result handler.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.send.SendMessageBean;
import com.alibaba.fastjson.JSON;

import io.agora.rtm.RtmMessage;

class SendMessageRunnable implements Runnable {
    final String content;
    final RtmStateCallback owner;

    SendMessageRunnable(RtmStateCallback rtmStateCallback, String str) {
        this.owner = rtmStateCallback;
        this.content = str;
    }

    @Override
    public void run() {
        // A null content or any other value takes the push path; "y" does not equal "Y".
        if (this.content == null || !this.content.equals("Y")) {
            EventBean eventBean = new EventBean();
            eventBean.setSenderid(this.owner.activity.userId);
            eventBean.setSenderName(this.owner.activity.myName);
            eventBean.setSenderPhoto(this.owner.activity.myPhotoUrl);
            eventBean.setType("文字");
            eventBean.setContent(this.owner.text);
            eventBean.setFriendid(this.owner.activity.friendId);
            // Prefixing "" makes the key a String whatever friendId's type is.
            this.owner.activity.pushMessage("" + this.owner.activity.friendId, eventBean);
            return;
        }
        RtmMessage createMessage = this.owner.activity.rtmClient.createMessage();
        SendMessageBean sendMessageBean = new SendMessageBean();
        sendMessageBean.setContent(this.owner.text);
        sendMessageBean.setSenderid(this.owner.activity.userId);
        sendMessageBean.setSenderPhoto(this.owner.activity.myPhotoUrl);
        sendMessageBean.setType("文字");
        sendMessageBean.setSenderName(this.owner.activity.myName);
        // The JSON text becomes the message body, so the receiver reads the SendMessageBean fields
        // from it.
        String jSONString = JSON.toJSONString(sendMessageBean);
        Log.d("Message", "MessageActivity , send content: " + jSONString);
        createMessage.setText(jSONString);
        this.owner.activity.rtmClient.sendMessageToPeer(this.owner.activity.friendId, createMessage, new MessageSendCallback(this));
    }
}
