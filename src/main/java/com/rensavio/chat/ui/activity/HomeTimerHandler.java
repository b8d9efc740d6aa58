/*
 * Runs two self-repeating timers on HomeActivity through message codes. Code 0 ticks every second
 * and sends scheduled pushes keyed by elapsed second. Code 1 ticks every five seconds, adds to a
 * shared duration and calls pushAnchors when it reaches durationGap. Each tick posts the next one,
 * so one first message keeps a loop going. The loops share state in HomeActivity's pushSecond and
 * durationGap and in the ChatConfig maps.
 */
package com.rensavio.chat.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.PushBean;
import com.rensavio.chat.utils.SpUtils;

class HomeTimerHandler extends Handler {
    final HomeActivity activity;

    HomeTimerHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                // Scheduled pushes only go to users without coins or vip
                int cachedCoin = SpUtils.getInt(activity.getApplicationContext(), "coin", 0);
                int cachedVip = SpUtils.getInt(activity.getApplicationContext(), "vip", 0);
                // A positive coin or vip value removes any pending tick and returns without
                // rescheduling, which ends the loop.
                if (cachedCoin > 0 || cachedVip > 0) {
                    activity.timerHandler.removeMessages(0);
                    return;
                } else {
                    activity.pushSecond++;
                    int numKey = activity.pushSecond;
                    // pushSecond is the lookup key, and seconds with no entry send nothing. For
                    // example, the tick that raises it from 4 to 5 sends the push stored under 5,
                    // if there is one.
                    if (ChatConfig.pushBeans.containsKey(numKey)) {
                        PushBean push = ChatConfig.pushBeans.get(numKey);
                        if (push != null) {
                            Log.d(HomeActivity.TAG, push.getContent());
                            // One content literal starts a video call; any other content is posted
                            // as a message from the push's anchor id.
                            if (push.getContent().equals("视频")) {
                                activity.startVideoCall(push);
                            } else {
                                activity.postMessage(push.getAnchorId(), push.getContent());
                            }
                        }
                    }
                    activity.timerHandler.sendEmptyMessageDelayed(0, 1000);
                    // At 220 the tick that was just scheduled is removed, so second 220 is the
                    // last one checked.
                    if (activity.pushSecond >= 220) {
                        activity.timerHandler.removeMessages(0);
                        return;
                    }
                    return;
                }
            case 1:
                // Adds five per five-second tick. A duration entry must already exist, because
                // unboxing a missing value throws.
                int durationNum = ChatConfig.timeRecords.get("duration") + 5;
                ChatConfig.timeRecords.put("duration", durationNum);
                Log.e(HomeActivity.TAG, "duration : " + durationNum + " , durationGap: " + activity.durationGap);
                // Example: duration 45 plus 5 gives 50. If durationGap is 50, that meets it, so
                // durationGap is set to 50 and pushAnchors runs.
                if (durationNum >= activity.durationGap) {
                    activity.durationGap = 50;
                    activity.pushAnchors();
                }
                activity.timerHandler.sendEmptyMessageDelayed(1, 5000);
                return;
            default:
        }
    }
}
