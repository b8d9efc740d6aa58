/*
 * Handler that runs billing for a voice call in VoiceChatViewActivity on each message it receives.
 * It derives the elapsed seconds from the activity's minute and second strings, then ends the call
 * for a low balance, ends it when the cost passes the balance, ends it after the peer hangs up, or
 * otherwise shows the message text. It reads and writes the activity's fields directly.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class VoiceChatTimerHandler extends Handler {
    final VoiceChatViewActivity activity;

    VoiceChatTimerHandler(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A message that arrives while voiceTime is null is dropped, so it causes no billing or
        // hang-up.
        if (activity.voiceTime == null) {
            return;
        }
        int parseInt = Integer.parseInt(activity.minutes);
        int parseInt2 = Integer.parseInt(activity.seconds);
        Integer.parseInt(activity.hours);
        // Example: minutes "2" and seconds "5" give 2*60+5+1 = 126. Strings that are not numbers
        // make parseInt throw.
        activity.elapsed = (parseInt * 60) + parseInt2 + 1;
        // With a balance under 300 the call ends at once, and no consume record is written on this
        // path.
        if (activity.coin < 300) {
            activity.callTimer.cancel();
            activity.insertCallRecord(false);
            activity.leaveChannel();
            activity.handler.removeCallbacks(activity.ringTimeoutTask);
            if (activity.isFromPush) {
                activity.handler.removeCallbacks(activity.battleTask);
            }
            EventBean eventBean = new EventBean();
            eventBean.setSenderid(SpUtils.getString(activity.getApplicationContext(), "userid", ""));
            eventBean.setFriendid(activity.friendId);
            eventBean.setType("回复挂断");
            EventBus.getDefault().post(eventBean);
            Toast.makeText(activity, "您的余额不足", Toast.LENGTH_SHORT).show();
            activity.handler.postDelayed(new DelayedRefreshTask(this), 1000L);
            return;
        }
        activity.timerTick = activity.elapsed;
        // Example: coin 10000 at elapsed 30 leaves 1000, so no tip shows; at elapsed 31 only 700
        // would remain, so the tip shows.
        if (activity.coin - (activity.elapsed * 300) < 900) {
            activity.showNoMoneyTip();
        }
        // When the cost passes the balance, only the (elapsed - 1) seconds that came before are
        // charged.
        if (activity.elapsed * 300 > activity.coin) {
            activity.callTimer.cancel();
            activity.insertConsumeRecord((activity.elapsed - 1) * 300, "语音");
            activity.insertCallRecord(false);
            // The duration message leaves out the minutes field when it is zero.
            if (Integer.parseInt(activity.minutes) == 0) {
                activity.sendMessageToPeer("#通话时长y#" + activity.seconds + ":" + activity.hours);
            } else {
                activity.sendMessageToPeer("#通话时长y#" + activity.minutes + ":" + activity.seconds + ":" + activity.hours);
            }
            activity.leaveChannel();
            activity.handler.removeCallbacks(activity.ringTimeoutTask);
            if (activity.isFromPush) {
                activity.handler.removeCallbacks(activity.battleTask);
            }
            EventBean eventBean2 = new EventBean();
            eventBean2.setSenderid(SpUtils.getString(activity.getApplicationContext(), "userid", ""));
            eventBean2.setFriendid(activity.friendId);
            eventBean2.setType("回复挂断");
            EventBus.getDefault().post(eventBean2);
            activity.handler.postDelayed(new ReloadRunnable(this), 1000L);
            return;
        }
        // tickCount ensures the stored balance is reduced once per new elapsed value, never
        // below zero.
        if (activity.elapsed > activity.tickCount) {
            int coins = SpUtils.getInt(activity.getApplicationContext(), "coin", 0) - 300;
            if (coins < 0) {
                coins = 0;
            }
            SpUtils.putInt(activity.getApplicationContext(), "coin", coins);
            activity.tickCount = activity.elapsed;
        }
        // When the peer hangs up, the charge covers the full elapsed count, unlike the
        // over-balance path.
        if (activity.peerHangingUp) {
            activity.callTimer.cancel();
            activity.insertConsumeRecord(activity.elapsed * 300, "语音");
            activity.insertCallRecord(false);
            if (Integer.parseInt(activity.minutes) == 0) {
                activity.sendMessageToPeer("#通话时长y#" + activity.seconds + ":" + activity.hours);
            } else {
                activity.sendMessageToPeer("#通话时长y#" + activity.minutes + ":" + activity.seconds + ":" + activity.hours);
            }
            activity.handler.postDelayed(new VipPostRunnable(this), 1000L);
            return;
        }
        // On an ordinary tick only the text carried in msg.obj is shown.
        activity.voiceTime.setText((String) msg.obj);
    }
}
