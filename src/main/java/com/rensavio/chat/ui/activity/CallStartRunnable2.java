/*
 * Runs on the UI thread after an online-status lookup and decides whether, and how, to start a
 * call with the peer shown in the callback's activity. It reads the local user id, the user's
 * photo and the coin balance from preferences. If the status is "在线" or "上线", it checks the
 * balance and posts the peer bean on EventBus when the RTM flag is "Y". It then opens the video
 * screen when the holder's online flag is set, or the voice screen otherwise, passing channel,
 * names, photos and the peer's state as extras. For any other status, peer ids above 1000000 only
 * get a busy toast, while lower ids still get a voice call.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class CallStartRunnable2 implements Runnable {
    final OnlineStatusCallback holder;
    final String status;
    final String rtmFlag;

    CallStartRunnable2(OnlineStatusCallback holder, String status, String rtmFlag) {
        this.holder = holder;
        this.status = status;
        this.rtmFlag = rtmFlag;
    }

    @Override
    public void run() {
        String localId = SpUtils.getString(holder.activity.getApplicationContext(), "userid", "");
        String userName = SpUtils.getString(holder.activity.getApplicationContext(), "userName", "");
        String photoUrl = SpUtils.getString(holder.activity.getApplicationContext(), "photoUrl", "");
        Intent intent;
        // A missing balance reads as 0, which fails either minimum below.
        int coin = SpUtils.getInt(ChatApplication.getAppContext(), "coin", 0);

        if (status != null && (status.equals("在线") || status.equals("上线"))) {
            // The minimum is 500 coins when the online flag is set and 300 when it is not; for
            // example, 499 coins with the flag set shows the low-balance toast and returns.
            if (holder.online ? coin < 500 : coin < 300) {
                Toast.makeText(ChatApplication.getAppContext(), "您的余额不足", Toast.LENGTH_SHORT).show();
                return;
            }
            if (rtmFlag != null) {
                if (rtmFlag.equals("Y")) {
                    Log.d(holder.activity.TAG, "对方rtm在线");
                    EventBus.getDefault().post(holder.bean);
                }
            }

            if (holder.online) {
                intent = new Intent(holder.activity, VideoChatViewActivity.class);
            } else {
                intent = new Intent(holder.activity, VoiceChatViewActivity.class);

            }

            // The channel is named after the local user id.
            intent.putExtra("channelName", localId);
            intent.putExtra("isSelfCall", true);
            intent.putExtra("name", holder.activity.targetName);
            intent.putExtra("photo", photoUrl);
            intent.putExtra("friendid", holder.activity.friendId);
            intent.putExtra("peerPhoto", holder.activity.photoUrl);
            // friendId must be a numeric string, or parseLong throws; a null state from config
            // falls back to "可约".
            String friendState = ChatConfig.getAnchorState(Long.parseLong(holder.activity.friendId));
            if (friendState != null) {
                intent.putExtra("state", friendState);

            } else {
                intent.putExtra("state", "可约");

            }

            // The peer is recorded globally before the call screen starts.
            ChatConfig.currentPeerId = holder.activity.friendId;

            holder.activity.startActivity(intent);
        } else {
            // friendId is parsed as an int here, so it must fit int range; ids up to 1000000 skip
            // the status check and go straight to a voice call.
            if (Integer.valueOf(holder.activity.friendId) > 1000000) {
                Toast.makeText(holder.activity.getApplicationContext(), "当前用户忙碌或者已下线", Toast.LENGTH_SHORT).show();
            } else {
                intent = new Intent(holder.activity, VoiceChatViewActivity.class);

                intent.putExtra("channelName", localId);
                intent.putExtra("isSelfCall", true);
                intent.putExtra("name", holder.activity.targetName);
                intent.putExtra("photo", photoUrl);
                intent.putExtra("friendid", holder.activity.friendId);
                intent.putExtra("peerPhoto", holder.activity.photoUrl);
                String friendState = ChatConfig.getAnchorState(Long.parseLong(holder.activity.friendId));

                if (friendState != null) {
                    intent.putExtra("state", friendState);

                } else {
                    intent.putExtra("state", "可约");

                }
                ChatConfig.currentPeerId = holder.activity.friendId;

                holder.activity.startActivity(intent);
            }
        }
    }
}
