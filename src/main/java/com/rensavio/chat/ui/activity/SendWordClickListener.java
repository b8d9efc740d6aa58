/*
 * Follows the same flow for the text in selectorOne: it records it as a word message, sends it
 * through robotSocket, restores the input area and appends it to the list.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.alibaba.fastjson.JSON;

class SendWordClickListener implements View.OnClickListener {
    final MessageActivity activity;

    SendWordClickListener(MessageActivity messageactivity)
    {
        activity = messageactivity;
       
    }

    public void onClick(View v) {
        // The text is read from selectorOne; selectorContainer is hidden once the message is sent.
        String content = activity.selectorOne.getText().toString();

        MsgRuleRecord msgM = new MsgRuleRecord();
        msgM.setContent(content);
        msgM.setType("word");

        // addMessage gets the JSON form rather than the plain text.
        activity.addMessage(JSON.toJSONString(msgM));

        // friendId and currentRule go with the text.
        activity.robotSocket.sendInit(content, activity.friendId, activity.currentRule);


        activity.pendingText = "";
        activity.inputContainer.setVisibility(View.VISIBLE);
        // vipMode chooses between the input line and the wait view, so exactly one of them is
        // visible afterwards.
        if (activity.vipMode) {
            activity.waitAnswerView.setVisibility(View.GONE);
            activity.inputLine.setVisibility(View.VISIBLE);
        } else {
            activity.waitAnswerView.setVisibility(View.VISIBLE);
            activity.inputLine.setVisibility(View.GONE);
        }

        activity.selectorContainer.setVisibility(View.GONE);
        MessageBean messageBean = new MessageBean(activity.userId, JSON.toJSONString(msgM), true, activity.getNowTimeText());
        activity.messageBeans.add(messageBean);
        // Position size minus 1 is valid only because the bean was added just before.
        activity.adapter.notifyItemInserted(activity.messageBeans.size() - 1);
        activity.messageList.scrollToPosition(activity.messageBeans.size() - 1);
    }
}
