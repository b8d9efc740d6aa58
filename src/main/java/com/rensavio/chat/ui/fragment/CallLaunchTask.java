/*
 * Runs on the UI thread after a successful online-state reply and starts an outgoing call. It
 * first checks the stored coin balance against a minimum that depends on the call type. It posts
 * the prepared event bean when the server allows it. It then fills an Intent with caller and peer
 * data and opens the video or voice call activity. All call details come from the
 * OnlineStateCallback that creates the task, and rtmState is taken from that callback's server
 * reply.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.activity.VideoChatViewActivity;
import com.rensavio.chat.ui.activity.VoiceChatViewActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class CallLaunchTask implements Runnable {
    final OnlineStateCallback owner;
    final String rtmState;

    CallLaunchTask(OnlineStateCallback owner, String rtmState) {
        this.owner = owner;
        this.rtmState = rtmState;
    }

    @Override
    public void run() {
        String userid = SpUtils.getString(ChatApplication.getAppContext(), "userid", "");
        String userName = SpUtils.getString(ChatApplication.getAppContext(), "userName", "");
        String photo = SpUtils.getString(ChatApplication.getAppContext(), "photoUrl", "");
        int coin = SpUtils.getInt(ChatApplication.getAppContext(), "coin", 0);
        Intent intent;
        if (owner.isVideo) {
            // Video needs at least 500 coins and voice at least 300. For example, 400 coins allow
            // a voice call, but a video call stops here with a short toast and no activity.
            if (coin < 500) {
                Toast.makeText(owner.fragment.getActivity(), "您的余额不足", Toast.LENGTH_SHORT).show();
                return;
            }
            intent = new Intent(owner.fragment.getActivity(), VideoChatViewActivity.class);
        } else {
            if (coin < 300) {
                Toast.makeText(owner.fragment.getActivity(), "您的余额不足", Toast.LENGTH_SHORT).show();
                return;
            }
            intent = new Intent(owner.fragment.getActivity(), VoiceChatViewActivity.class);
        }
        // The bean goes on the EventBus only when rtmState is exactly "Y". A null value or any
        // other value skips the post, but the call activity still starts.
        if (rtmState != null && rtmState.equals("Y")) {
            EventBus.getDefault().post(owner.bean);
        }
        intent.putExtra("channelName", userid);
        intent.putExtra("isSelfCall", true);
        intent.putExtra("name", owner.name);
        intent.putExtra("photo", photo);
        intent.putExtra("friendid", owner.friendId);
        intent.putExtra("peerPhoto", owner.peerPhoto);
        // zid must not be null here. When it differs from friendId, the extras also carry zid and
        // an iszid flag. When the two ids are equal, neither extra is sent.
        if (!owner.zid.equals(owner.friendId)) {
            intent.putExtra("iszid", true);
            intent.putExtra("zid", owner.zid);
        }
        // friendId must parse as a long. An anchor with no state in ChatConfig gets a fixed
        // default state string.
        String state = ChatConfig.getAnchorState(Long.parseLong(owner.friendId));
        if (state == null) {
            state = "可约";
        }
        intent.putExtra("state", state);
        // Every call started here records the peer id. In startCall, only ids below 1,000,000 are
        // recorded.
        ChatConfig.currentPeerId = owner.friendId;
        owner.fragment.startActivity(intent);
    }
}
