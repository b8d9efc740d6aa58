/*
 * Shows a chat notification on a background thread for one received record, using its user id,
 * nickname and the text chosen by ChatSocketClient, with HomeActivity as the target screen.
 */
package com.rensavio.chat.ui.weight;

import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;
import com.rensavio.chat.utils.CallInviteDialogUtil;

class NotifyRunnable implements Runnable {

    final ChatSocketClient owner;
    final MsgRuleRecord record;
    final String content;

    NotifyRunnable(ChatSocketClient owner, MsgRuleRecord record, String content) {
        this.owner = owner;
        this.record = record;
        this.content = content;
    }

    @Override
    public void run() {
        CallInviteDialogUtil.showNotification(ChatApplication.getInstance(), "" + record.getUserId(), record.getNickName(), content, HomeActivity.class);
    }
}
