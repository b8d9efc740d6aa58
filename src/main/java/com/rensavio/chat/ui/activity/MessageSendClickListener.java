/*
 * Sends the text from the activity's selectorThree field as a "word" MsgRuleRecord. The record is
 * added to the message store and sent over robotSocket with friendId and currentRule. The input
 * area is then reset, and the record is appended to the visible message list.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.alibaba.fastjson.JSON;

class MessageSendClickListener implements View.OnClickListener {
  private final MessageActivity activity;

  MessageSendClickListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override
    public void onClick(View view) {
      String content = activity.selectorThree.getText().toString();
      MsgRuleRecord record = new MsgRuleRecord();
      record.setContent(content);
      record.setType("word");
      activity.addMessage(JSON.toJSONString(record));
      activity.robotSocket.sendInit(content, activity.friendId, activity.currentRule);
      activity.pendingText = "";
      activity.inputContainer.setVisibility(View.VISIBLE);
      // In vipMode the input line is shown at once; otherwise the waiting view replaces it.
      if (activity.vipMode) {
        activity.waitAnswerView.setVisibility(View.GONE);
        activity.inputLine.setVisibility(View.VISIBLE);
      } else {
        activity.waitAnswerView.setVisibility(View.VISIBLE);
        activity.inputLine.setVisibility(View.GONE);
      }
      activity.selectorContainer.setVisibility(View.GONE);
      MessageBean bean = new MessageBean(activity.userId, JSON.toJSONString(record), true,
          activity.getNowTimeText());
      activity.messageBeans.add(bean);
      // Notify after adding: with 4 items, the new bean lands at index 4, which is also where the
      // list scrolls.
      activity.adapter.notifyItemInserted(activity.messageBeans.size() - 1);
      activity.messageList.scrollToPosition(activity.messageBeans.size() - 1);
    }
}
