/*
 * Opens the voice-call screen for a GirlBean fetched by GirlInfoCallback, and runs on the UI
 * thread. It fills an Intent with the peer's user id (as both channel name and friend id), name,
 * photo and state. It marks the call as neither self-initiated nor from the server, and starts
 * VoiceChatViewActivity from the activity reached through the callback's owner. If the screen is
 * off, or on but locked, or mode is 0, it also wakes the screen and hands the same intent to a
 * VoiceInviteRunnable on a new thread.
 */
package com.rensavio.chat.ui.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.GirlBean;

class GirlCallRunnable implements Runnable {

    final GirlInfoCallback parent;

    final GirlBean girl;

    final int mode;

    GirlCallRunnable(GirlInfoCallback parent, GirlBean girl, int mode) {
        this.parent = parent;
        this.girl = girl;
        this.mode = mode;
    }

    @Override
    public void run() {
        // A null bean starts nothing, so no call screen opens.
        if (girl == null) {
            return;
        }

        Intent intent = new Intent(parent.owner.activity, VoiceChatViewActivity.class);
        intent.putExtra("channelName", "" + girl.getUserid());
        intent.putExtra("isSelfCall", false);
        intent.putExtra("name", girl.getName());
        intent.putExtra("peerPhoto", girl.getPhotoUrl());
        intent.putExtra("friendid", "" + girl.getUserid());
        intent.putExtra("state", girl.getState());
        intent.putExtra("isFromServer", false);
        // currentPeerId is set to the same id before the call screen starts.
        ChatConfig.currentPeerId = (girl.getUserid() + "");
        parent.owner.activity.startActivity(intent);

        boolean status = ((KeyguardManager) parent.owner.activity.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
        PowerManager mPowerManager = (PowerManager) parent.owner.activity.getSystemService(Context.POWER_SERVICE);
        boolean screenOn = mPowerManager.isScreenOn();
        // mode is the foreground activity count captured when the response arrived, so 0 means no
        // activity was in the foreground. Example: screen on, unlocked, and mode 2 skips this
        // branch entirely.
        if ((!screenOn || screenOn && status) || mode == 0) {
            PowerManager.WakeLock mWakeLock = mPowerManager.newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK,
                    HomeActivity.TAG);
            mWakeLock.acquire();
            mWakeLock.release();
            new Thread(new VoiceInviteRunnable(this, intent)).start();
        }
    }
}
