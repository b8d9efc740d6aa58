package com.rensavio.chat.ui.activity;

import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.model.entity.MessageBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.SpUtils;

/**
 * Rebuilds chatList from the loaded history, applies peer-specific handling, then refreshes the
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
      holder.activity.chatList.clear();
      for (com.rensavio.chat.model.entity.Message msg : holder.activity.messages) {
        MessageBean bean;
        // The sender id is compared as a string with selfId. A match marks the message as our own.
        if (holder.activity.selfId.equals(msg.getSenderid() + "")) {
          bean = new MessageBean(holder.activity.selfId, msg.getContent(), true, msg.getSendTime());
        } else {
          bean = new MessageBean(holder.activity.peerId, msg.getContent(), false, msg.getSendTime());
        }
        if (SpUtils.getBoolean(holder.activity, holder.activity.peerId + "onOnLine", false)) {
          SpUtils.putBoolean(holder.activity, holder.activity.peerId + "onOnLine", true);
          holder.activity.chatList.add(0, new MessageBean(holder.activity.selfId, SpUtils.getString(holder.activity, holder.activity.peerId + "onOnLineMessage", ChatMessages.randomReply()), true, msg.getSendTime()));
        }
        holder.activity.chatList.add(bean);
      }
      // Unsent text is added last, with the current time.
      if (holder.activity.pendingText != null && holder.activity.pendingText.length() > 0) {
        holder.activity.chatList.add(new MessageBean(holder.activity.selfId, holder.activity.pendingText, true, holder.activity.getCurrentTime()));
      }
      holder.activity.chatAdapter.setCallType(holder.activity.callType);
      // chatList is non-empty here because messages had at least one entry. The head entry sets
      // the tip text unless it refers to an .mp3.
      if (!holder.activity.chatList.get(0).getMessage().contains(".mp3")) {
        if (!holder.activity.isSilent) {
          // Only peer ids from 3 to 999999 have messages in the MsgRuleRecord JSON form. peerId
          // must be numeric, or Long.valueOf throws.
          if (Long.valueOf(holder.activity.peerId) < 1000000 && Long.valueOf(holder.activity.peerId) > 2) {
            MsgRuleRecord msgRecord = com.alibaba.fastjson.JSON.parseObject(holder.activity.chatList.get(0).getMessage(), MsgRuleRecord.class);
            if (!msgRecord.getContent().contains(".mp3")) {
              holder.activity.tipView.setText(msgRecord.getContent());
            }
          }
        }
      }
      if (Long.valueOf(holder.activity.peerId) < 1000000 && Long.valueOf(holder.activity.peerId) > 2) {
        for (int i = 0; i < holder.activity.chatList.size(); i++) {
          MsgRuleRecord msgRecord1 = com.alibaba.fastjson.JSON.parseObject(holder.activity.chatList.get(i).getMessage(), MsgRuleRecord.class);
          if (SpUtils.getBoolean(ChatApplication.getContext(), msgRecord1.getId() + "isBackMessage", false)) {
            // After a removal, i is stepped back so the element that moves into slot i is still
            // checked.
            holder.activity.chatList.remove(i);
            i--;
          }
        }
      }
      holder.activity.chatAdapter.notifyDataSetChanged();
      // Scrolls to the newest entry, which is the last index.
      holder.activity.listView.j(holder.activity.chatList.size() - 1);
    }
  }
}
