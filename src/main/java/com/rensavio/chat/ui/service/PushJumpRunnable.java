/*
 * Turns a push reply's JSON into an incoming-call screen. PushResponseCallback posts this runnable
 * to the service's message handler. When the parsed data has both a nickname and a photo, run
 * starts VideoChatViewActivity with the peer's details and records the peer id in
 * ChatConfig.currentPeerId. If the device is dark or locked, it also briefly wakes the screen and
 * shows a notification from a new thread.
 */
package com.rensavio.chat.ui.service;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.activity.VideoChatViewActivity;
import com.rensavio.chat.ui.entity.AnchorUser;
import com.alibaba.fastjson.JSON;

class PushJumpRunnable implements Runnable {
    final PushResponseCallback owner;
    final String json;

    PushJumpRunnable(PushResponseCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        AnchorUser.DataBean data = JSON.parseObject(json, AnchorUser.class).getData();
        Log.i("加强版模拟通话", "进行跳转了 " + data);
        // Both nickname and photo are required; otherwise no screen opens and stopSimulatedCall is
        // cleared.
        if (data != null && !TextUtils.isEmpty(data.getNickName()) && !TextUtils.isEmpty(data.getPhoto())) {
            Intent intent = new Intent(owner.service, VideoChatViewActivity.class);
            // The channel name is this service's own userId; the peer's id travels separately as
            // friendid.
            intent.putExtra("channelName", owner.service.userId + "");
            intent.putExtra("isSelfCall", false);
            intent.putExtra("name", data.getNickName());
            intent.putExtra("peerPhoto", data.getPhoto());
            intent.putExtra("friendid", data.getUserid() + "");
            intent.putExtra("state", data.getState());
            intent.putExtra("isFromPush", true);
            ChatConfig.currentPeerId = data.getUserid() + "";
            // NEW_TASK is required because the activity is started from a Service context, which
            // has no task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.service.startActivity(intent);
            // 在程序息屏后开启一个线程
            KeyguardManager km = (KeyguardManager) owner.service.getSystemService(Context.KEYGUARD_SERVICE);
            boolean inKeyguard = km.inKeyguardRestrictedInputMode();
            PowerManager powerManager = (PowerManager) owner.service.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = powerManager.isScreenOn();
            // This reduces to !isScreenOn || inKeyguard: with the screen on and unlocked, no wake
            // lock and no notification happen, and only the activity starts.
            if (!isScreenOn || isScreenOn && inKeyguard) { //是息屏状态或者屏幕上锁状态。
                PowerManager.WakeLock mWakelock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                        android.os.PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyTimerService");
                // With ACQUIRE_CAUSES_WAKEUP the screen turns on at acquire, so the lock can be
                // released at once; it is not held afterwards.
                mWakelock.acquire();//点亮屏幕。
                mWakelock.release();
                Thread t = new Thread(new CallNotifyRunnable(this, data, intent));
                t.start();
            }
        } else {
            AppConfig.stopSimulatedCall = false;
            Log.i("加强版模拟通话", "为空了 ");
        }
    }
}
