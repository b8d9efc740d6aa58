/*
 * Acts on a peer state check during a video call, on the UI thread. An offline peer causes the
 * activity to finish two seconds later through VideoCallFinishTask. An online peer without
 * rtmState "Y" gets the event through pushEvent keyed by startTime; otherwise the event is posted
 * on EventBus.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

class VideoRtmOfflineTask implements Runnable {
    private final String onlineState;
    private final String rtmState;
    final VideoStateCallback owner;

    VideoRtmOfflineTask(VideoStateCallback callback, String onlineState, String rtmState) {
        this.owner = callback;
        this.onlineState = onlineState;
        this.rtmState = rtmState;
    }

    @Override
    public void run() {
        String state = this.onlineState;
        // As in AnchorOnlineStateTask, only "在线" or "上线" pass; null or any other value ends the
        // call.
        if (state == null || (!state.equals("在线") && !this.onlineState.equals("上线"))) {
            // Finishing goes through the activity's handler with a 2000 ms delay instead of
            // happening at once.
            this.owner.activity.handler.postDelayed(new VideoCallFinishTask(this), 2000);
            return;
        }
        String rtm = this.rtmState;
        if (rtm == null || !rtm.equals("Y")) {
            Log.d(VideoChatViewActivity.TAG, "对方rtm下线");
            VideoChatViewActivity videoChatViewActivity = this.owner.activity;
            videoChatViewActivity.pushEvent(this.owner.startTime + "", this.owner.event);
            return;
        }
        EventBus.getDefault().post(this.owner.event);
    }
}
