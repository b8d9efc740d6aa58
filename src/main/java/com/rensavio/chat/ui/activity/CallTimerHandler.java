/*
 * Runs once per timer message during a video call and bills 500 coins for each started minute. It
 * derives the elapsed minute count from the activity's hour and minute text. It ends the call when
 * the balance cannot cover it or the user has hung up. Otherwise it takes 500 from the stored coin
 * count once per new minute and shows the time string carried in the message. Ending paths cancel
 * callTimer, stop timeUpdater (and pendingCallRunnable for push-started calls) and schedule a
 * follow-up runnable one second later.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class CallTimerHandler extends Handler {
    final VideoChatViewActivity activity;
    CallTimerHandler(VideoChatViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive once callTime is null are ignored. hourText, minuteText and
        // secondText must hold digits, or parseInt throws NumberFormatException.
        if (activity.callTime != null) {
            int hours = Integer.parseInt(activity.hourText);
            int minutes = Integer.parseInt(activity.minuteText);
            int seconds = Integer.parseInt(activity.secondText);
            // The +1 counts the minute in progress, so 1:02:30 gives 60 + 2 + 1 = 63.
            activity.elapsedMinutes = minutes + hours * 60 + 1;
            // Below 500 not even one minute can be paid, so the call ends with no consumption or
            // call record written. An EventBean with the user's and friend's ids is posted so the
            // other side learns of the hang-up.
            if (activity.coinBalance < 500) {
                activity.callTimer.cancel();
                activity.showChargeTipDialog();
                activity.releaseCall();
                activity.handler.removeCallbacks(activity.timeUpdater);
                if (activity.isFromPush) {
                    activity.handler.removeCallbacks(activity.pendingCallRunnable);
                }
                EventBean eventBean = new EventBean();
                eventBean.setSenderid(SpUtils.getString(activity.getApplicationContext(), "userid", ""));
                eventBean.setFriendid(activity.friendId);
                eventBean.setType("回复挂断");
                EventBus.getDefault().post(eventBean);
                Toast.makeText(activity, "您的余额不足", 0).show();
                activity.handler.postDelayed(new DelayedReloadRunnable(this), 1000L);
            } else {
                activity.pendingCount = activity.elapsedMinutes;
                // The tip shows on every tick while less than 1500 would remain after charging.
                // With coinBalance 2500 it first appears at elapsed minute 3, since 2500 - 1500 =
                // 1000.
                if (activity.coinBalance - (activity.elapsedMinutes * 500) < 1500) {
                    activity.showNoMoneyTip();
                }
                // Example: coinBalance 1200 at 0:02:10 gives elapsed 3. Since 1500 > 1200 the call
                // ends, and only the two completed minutes, 1000 coins, are recorded.
                if (activity.elapsedMinutes * 500 > activity.coinBalance) {
                    activity.callTimer.cancel();
                    activity.recordConsume((activity.elapsedMinutes - 1) * 500, "视频");
                    activity.insertCallRecord(false);
                    if (Integer.parseInt(activity.hourText) == 0) {
                        // With a zero hour the duration reads minutes:seconds, such as 05:30;
                        // otherwise it reads 01:05:30.
                        activity.sendCallMessage("#通话时长s#" + activity.minuteText + ":" + activity.secondText);
                    } else {
                        activity.sendCallMessage("#通话时长s#" + activity.hourText + ":" + activity.minuteText + ":" + activity.secondText);
                    }
                    activity.releaseCall();
                    activity.handler.removeCallbacks(activity.timeUpdater);
                    if (activity.isFromPush) {
                        activity.handler.removeCallbacks(activity.pendingCallRunnable);
                    }
                    EventBean eventBean2 = new EventBean();
                    eventBean2.setSenderid(SpUtils.getString(activity.getApplicationContext(), "userid", ""));
                    eventBean2.setFriendid(activity.friendId);
                    eventBean2.setType("回复挂断");
                    EventBus.getDefault().post(eventBean2);
                    activity.handler.postDelayed(new DelayedRefreshRunnable(this), 1000L);
                } else {
                    // chargedMinutes stops the same minute from being charged on every tick. The
                    // stored coin value is clamped at 0 rather than going negative.
                    if (activity.elapsedMinutes > activity.chargedMinutes) {
                        int newBalance = SpUtils.getInt(activity.getApplicationContext(), "coin", 0) - 500;
                        if (newBalance < 0) {
                            newBalance = 0;
                        }
                        SpUtils.putInt(activity.getApplicationContext(), "coin", newBalance);
                        activity.chargedMinutes = activity.elapsedMinutes;
                    }
                    if (!activity.hungUp) {
                        activity.callTime.setText((String) msg.obj);
                    } else {
                        activity.callTimer.cancel();
                        // After a hang-up the started minute is billed too, unlike the balance
                        // cut-off above, which records elapsed - 1.
                        activity.recordConsume(activity.elapsedMinutes * 500, "视频");
                        activity.insertCallRecord(false);
                        if (Integer.parseInt(activity.hourText) == 0) {
                            activity.sendCallMessage("#通话时长s#" + activity.minuteText + ":" + activity.secondText);
                        } else {
                            activity.sendCallMessage("#通话时长s#" + activity.hourText + ":" + activity.minuteText + ":" + activity.secondText);
                        }
                        activity.handler.postDelayed(new DelayedLoadTask(this), 1000L);
                    }
                }
            }
        }
    }
}
