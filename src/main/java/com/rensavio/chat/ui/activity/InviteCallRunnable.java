package com.rensavio.chat.ui.activity;

import android.text.TextUtils;

import com.rensavio.chat.utils.CallInviteDialogUtil;

/**
 * Shows the incoming call dialog using HomeActivity.pendingMessage. A callType of "video" leads to
 * VideoChatViewActivity; any other value, including null, leads to VoiceChatViewActivity.
 */
class InviteCallRunnable implements Runnable {
    final RandomOnlineCallRunnable owner;
    final String callType;

    InviteCallRunnable(RandomOnlineCallRunnable randomOnlineCallRunnable, String str) {
        this.owner = randomOnlineCallRunnable;
        this.callType = str;
    }

    @Override
    public void run() {
        HomeActivity homeActivity;
        String senderid;
        String senderName;
        String subtitle;
        Class<?> inviteRedirectClass;
        if (TextUtils.equals("video", this.callType)) {
            homeActivity = this.owner.outer.activity;
            senderid = homeActivity.pendingMessage.getSenderid();
            senderName = this.owner.outer.activity.pendingMessage.getSenderName();
            subtitle = "邀请您视频通话";
            inviteRedirectClass = VideoChatViewActivity.class;
        } else {
            homeActivity = this.owner.outer.activity;
            senderid = homeActivity.pendingMessage.getSenderid();
            senderName = this.owner.outer.activity.pendingMessage.getSenderName();
            subtitle = "邀请您语音通话";
            inviteRedirectClass = VoiceChatViewActivity.class;
        }
        // Both branches take the sender id and name from the same pendingMessage and differ only in
        // the subtitle and the target class.
        CallInviteDialogUtil.showNotification(homeActivity, senderid, senderName, subtitle, inviteRedirectClass);
    }
}
