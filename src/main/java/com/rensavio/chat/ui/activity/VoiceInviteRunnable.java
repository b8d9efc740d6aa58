/*
 * Shows a voice-call invite notification for the girl held by GirlCallRunnable, using her user id
 * as a string, her name and the given intent.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;

import com.rensavio.chat.utils.CallInviteDialogUtil;

class VoiceInviteRunnable implements Runnable {
        final GirlCallRunnable outer;
        final Intent intent;

        VoiceInviteRunnable(GirlCallRunnable gender, Intent intent) {
            this.outer = gender;
            this.intent = intent;
        }

        @Override
        public void run() {

            CallInviteDialogUtil.showNotification(outer.parent.owner.activity, outer.girl.getUserid() + "", outer.girl.getName(), "邀请您语音通话", intent);
        }
    }
