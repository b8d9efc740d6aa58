/*
 * Shows a system notification inviting the user to a video call, built from the caller's user id
 * and nickname and carrying the same intent that opens the call screen. PushJumpRunnable runs it
 * on a separate thread when the screen is off or locked.
 */
package com.rensavio.chat.ui.service;

import android.content.Intent;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.entity.AnchorUser;
import com.rensavio.chat.utils.CallInviteDialogUtil;

class CallNotifyRunnable implements Runnable {
    final PushJumpRunnable owner;
    final AnchorUser.DataBean bean;
    final Intent intent;

    CallNotifyRunnable(PushJumpRunnable owner, AnchorUser.DataBean bean, Intent intent) {
        this.owner = owner;
        this.bean = bean;
        this.intent = intent;
    }

    @Override
    public void run() {
        CallInviteDialogUtil.showNotification(ChatApplication.getAppContext(), String.valueOf(bean.getUserid()), bean.getNickName(), "邀请您视频通话", intent);
    }
}
