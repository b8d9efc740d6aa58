/*
 * Decides on the UI thread whether a call can start, then opens the call screen. An offline peer
 * gets a toast and nothing else. An online peer is first sent the event: through EventBus when
 * rtmState is "Y", otherwise through the activity's pushMessage with the peer's user id. Next a
 * VideoChatViewActivity or VoiceChatViewActivity intent is filled from the caller's stored profile
 * and the anchor's details. It starts only when the anchor is set.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class AnchorOnlineStateTask implements Runnable {
    private final String onlineState;
    private final String rtmState;
    final AnchorOnlineStateCallback owner;

    AnchorOnlineStateTask(AnchorOnlineStateCallback callback, String onlineState, String rtmState) {
        this.owner = callback;
        this.onlineState = onlineState;
        this.rtmState = rtmState;
    }

    @Override
    public void run() {
        String state = this.onlineState;
        // Only "在线" or "上线" count as reachable; null or any other value stops here with the toast.
        if (state == null || (!state.equals("在线") && !this.onlineState.equals("上线"))) {
            Toast.makeText(this.owner.activity.getApplicationContext(), "当前用户忙碌或者已下线", Toast.LENGTH_SHORT).show();
            return;
        }
        String rtm = this.rtmState;
        if (rtm == null || !rtm.equals("Y")) {
            RealAnchorDetailActivity realAnchorDetailActivity = this.owner.activity;
            realAnchorDetailActivity.pushMessage(this.owner.userId + "", this.owner.event);
        } else {
            EventBus.getDefault().post(this.owner.event);
        }
        // An empty string is the fallback for any value not stored in SpUtils.
        String selfUserId = SpUtils.getString(this.owner.activity.getApplicationContext(), "userid", "");
        String userName = SpUtils.getString(this.owner.activity.getApplicationContext(), "userName", "");
        String photoUrl = SpUtils.getString(this.owner.activity.getApplicationContext(), "photoUrl", "");
        Intent intent = this.owner.isVideo.booleanValue() ? new Intent(this.owner.activity, VideoChatViewActivity.class) : new Intent(this.owner.activity, VoiceChatViewActivity.class);
        // Without an anchor the peer has already been notified, but no call screen opens.
        if (this.owner.activity.anchor != null) {
            // The caller's own stored user id is used as the channel name.
            intent.putExtra("channelName", selfUserId);
            intent.putExtra("isSelfCall", true);
            intent.putExtra("name", this.owner.activity.anchor.getNickName());
            intent.putExtra("photo", photoUrl);
            intent.putExtra("friendid", this.owner.activity.anchor.getUserid() + "");
            intent.putExtra("peerPhoto", this.owner.activity.anchor.getPhoto());
            String friendState = ChatConfig.getAnchorState(this.owner.activity.anchor.getUserid());
            if (friendState == null) {
                // Used as the peer state when ChatConfig has no entry for this anchor.
                friendState = "可约";
            }
            intent.putExtra("state", friendState);
            // The peer id is recorded in shared static state before the call screen starts.
            ChatConfig.currentPeerId = this.owner.activity.anchor.getUserid() + "";
            this.owner.activity.startActivity(intent);
        }
    }
}
