/*
 * Runs on the UI thread to pick a random online anchor from the list HomeGirlListCallback fetched.
 * It opens an incoming call screen, video or voice by the anchor's type. Nothing happens if the
 * list is null or no entry passes the online-state and id checks. After starting the call
 * activity, it checks the keyguard and screen state, briefly wakes the screen when needed, and
 * starts InviteCallRunnable on a new thread.
 */
package com.rensavio.chat.ui.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.utils.SpUtils;

import java.util.Collections;
import java.util.List;

class RandomOnlineCallRunnable implements Runnable {
    final HomeGirlListCallback outer;

    final List girls;

    RandomOnlineCallRunnable(HomeGirlListCallback outer, List girls) {
        this.outer = outer;
        this.girls = girls;
    }

    @Override
    public void run() {
        List GirlList = girls;

        if (GirlList == null) {
            return;
        }
        // The list is shuffled in place before the scan, so the first entry that passes is a
        // random pick. For example, with A offline and B and C online, whichever of B or C lands
        // first after the shuffle is chosen.
        Collections.shuffle(GirlList);

        // 打乱顺序后取第一个在线的主播
        GirlBean chosen = null;
        for (Object item : GirlList) {
            GirlBean girlBean = (GirlBean) item;
            if (girlBean.getOnlineState() != null
                    && (girlBean.getOnlineState().equals("在线") || girlBean.getOnlineState().equals("上线"))
                    && girlBean.getUserid() > 1000000) {

                chosen = girlBean;
                break;
            }
        }

        if (chosen == null) {
            return;
        }

        String anchorType = chosen.getAnchorType();
        String photourl = chosen.getPhotoUrl();
        long friendid = chosen.getUserid();

        String myName = SpUtils.getString(outer.activity.getApplicationContext(), "userid", "");

        Intent intent;
        if (TextUtils.equals("video", anchorType)) {
            intent = new Intent(outer.activity, VideoChatViewActivity.class);

        } else {
            intent = new Intent(outer.activity, VoiceChatViewActivity.class);
        }
        // The channel name is the current user's stored "userid", or empty if none is stored.
        // ChatConfig.currentPeerId is set to the chosen id before the activity starts.
        intent.putExtra("channelName", "" + myName);
        intent.putExtra("isSelfCall", false);
        intent.putExtra("name", chosen.getName());
        intent.putExtra("peerPhoto", photourl);
        intent.putExtra("friendid", "" + friendid);
        intent.putExtra("state", chosen.getState());

        intent.putExtra("isFromPush", true);
        ChatConfig.currentPeerId = "" + friendid;
        outer.activity.startActivity(intent);

        // 屏幕熄灭或锁屏时点亮屏幕
        boolean isLocked;
        boolean isOpen;  // 判断是否亮屏

        KeyguardManager mKeyguardManager = (KeyguardManager)
                outer.activity.getSystemService(Context.KEYGUARD_SERVICE);
        isLocked = mKeyguardManager.inKeyguardRestrictedInputMode();

        PowerManager powerManager = (PowerManager)
                outer.activity.getSystemService(Context.POWER_SERVICE);
        isOpen = powerManager.isScreenOn();

        // The screen is woken in two cases: it is on but locked, or it is off. A screen that is on
        // and unlocked gets neither the wake nor InviteCallRunnable.
        if (isOpen) {
            if (isLocked) {
                Log.d(HomeActivity.TAG, "屏幕是黑的，开始点亮");
                PowerManager.WakeLock mWakelock = powerManager.newWakeLock(
                        PowerManager.SCREEN_DIM_WAKE_LOCK |
                                PowerManager.ACQUIRE_CAUSES_WAKEUP, HomeActivity.TAG);

                // The lock is released right after it is acquired; the ACQUIRE_CAUSES_WAKEUP flag
                // has already turned the screen on at acquire.
                mWakelock.acquire();
                mWakelock.release();

                new Thread(new InviteCallRunnable(this, anchorType)).start();

            }
        } else {
            Log.d(HomeActivity.TAG, "屏幕是黑的，开始点亮");
            PowerManager.WakeLock mWakelock = powerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, HomeActivity.TAG);

            mWakelock.acquire();
            mWakelock.release();

            new Thread(new InviteCallRunnable(this, anchorType)).start();

        }
    }
}
