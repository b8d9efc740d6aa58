package com.rensavio.chat.ui.activity;

import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.SpUtils;

/**
 * Rebuilds messageBeans from the loaded history, applies peer-specific handling, then refreshes the
 * list.
 */
class ChatMessageLoadRunnable implements Runnable {
  final MessageListCallback holder;

  ChatMessageLoadRunnable(MessageListCallback holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    // 拿到历史消息后做处理
    if (holder.activity.messages != null && holder.activity.messages.size() > 0) {
      // Cleared first, so repeated loads do not duplicate entries.
      holder.activity.messageBeans.clear();
      for (com.rensavio.chat.model.entity.Message msg : holder.activity.messages) {
        MessageBean bean;
        // The sender id is compared as a string with userId. A match marks the message as our own.
        if (holder.activity.userId.equals(msg.getSenderid() + "")) {
          bean = new MessageBean(holder.activity.userId, msg.getContent(), true, msg.getSendTime());
        } else {
          bean = new MessageBean(holder.activity.friendId, msg.getContent(), false, msg.getSendTime());
        }
        if (SpUtils.getBoolean(holder.activity, holder.activity.friendId + "onOnLine", false)) {
          SpUtils.putBoolean(holder.activity, holder.activity.friendId + "onOnLine", false);
          holder.activity.messageBeans.add(0, new MessageBean(holder.activity.userId, SpUtils.getString(holder.activity, holder.activity.friendId + "onOnLineMessage", ChatMessages.randomReply()), true, msg.getSendTime()));
        }
        holder.activity.messageBeans.add(bean);
      }
      // Unsent text is added last, with the current time.
      if (holder.activity.pendingText != null && holder.activity.pendingText.length() > 0) {
        holder.activity.messageBeans.add(new MessageBean(holder.activity.userId, holder.activity.pendingText, true, holder.activity.getNowTimeText()));
      }
      holder.activity.adapter.setCallType(holder.activity.anchorType);
      // messageBeans is non-empty here because messages had at least one entry. The head entry sets
      // the tip text unless it refers to an .mp3.
      if (!holder.activity.messageBeans.get(0).getMessage().contains(".mp3")) {
        if (!holder.activity.skipRuleText) {
          // Only peer ids from 3 to 999999 have messages in the MsgRuleRecord JSON form. friendId
          // must be numeric, or Long.valueOf throws.
          if (Long.valueOf(holder.activity.friendId) < 1000000 && Long.valueOf(holder.activity.friendId) > 2) {
            MsgRuleRecord msgRecord = com.alibaba.fastjson.JSON.parseObject(holder.activity.messageBeans.get(0).getMessage(), MsgRuleRecord.class);
            if (!msgRecord.getContent().contains(".mp3")) {
              holder.activity.contentText.setText(msgRecord.getContent());
            }
          }
        }
      }
      if (Long.valueOf(holder.activity.friendId) < 1000000 && Long.valueOf(holder.activity.friendId) > 2) {
        for (int i = 0; i < holder.activity.messageBeans.size(); i++) {
          MsgRuleRecord msgRecord1 = com.alibaba.fastjson.JSON.parseObject(holder.activity.messageBeans.get(i).getMessage(), MsgRuleRecord.class);
          if (SpUtils.getBoolean(ChatApplication.getAppContext(), msgRecord1.getId() + "isBackMessage", false)) {
            // After a removal, i is stepped back so the element that moves into slot i is still
            // checked.
            holder.activity.messageBeans.remove(i);
            i--;
          }
        }
      }
      holder.activity.adapter.notifyDataSetChanged();
      // Scrolls to the newest entry, which is the last index.
      holder.activity.messageList.scrollToPosition(holder.activity.messageBeans.size() - 1);
    }
  }
}
