/*
 * Sends the option in selectorTwo as a word message: it records it, sends it through robotSocket,
 * restores the input area and appends it to the visible message list.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.alibaba.fastjson.JSON;

class SendTextClickListener implements View.OnClickListener {
    final MessageActivity activity;

    SendTextClickListener(MessageActivity messageactivity)
    {
        activity = messageactivity;
        
    }

    public void onClick(View v) {
        String content2 = activity.selectorTwo.getText().toString();

        // The message is stored as MsgRuleRecord JSON with type word; the same JSON goes to
        // addMessage and to the list entry.
        MsgRuleRecord msgM = new MsgRuleRecord();
        msgM.setContent(content2);
        msgM.setType("word");

        activity.addMessage(JSON.toJSONString(msgM));

        // The text goes to robotSocket with friendId and currentRule, after it has been added
        // locally.
        activity.robotSocket.sendInit(content2, activity.friendId, activity.currentRule);


        // pendingText is reset so no earlier text stays pending.
        activity.pendingText = "";
        activity.inputContainer.setVisibility(View.VISIBLE);
        // In vipMode the input line comes back at once; otherwise the wait view shows in its
        // place.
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
        // The notify call comes after the add, so size minus 1 is the new entry's position;
        // scrolling then brings it into view.
        activity.adapter.notifyItemInserted(activity.messageBeans.size() - 1);
        activity.messageList.scrollToPosition(activity.messageBeans.size() - 1);
    }
}
