/*
 * Runnable that checks a peer's online status and, unless the status is busy or offline, opens a
 * video or voice chat screen. It reads the peer's display name, id and photo from the owning
 * status callback, and reads the caller's own id and photo from shared preferences.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.activity.VideoChatViewActivity;
import com.rensavio.chat.ui.activity.VoiceChatViewActivity;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class StartChatTask implements Runnable {
    final OnlineStatusCallback host;
    final String status;
    final String onlineFlag;

    StartChatTask(OnlineStatusCallback host, String status, String onlineFlag) {
        this.host = host;
        this.status = status;
        this.onlineFlag = onlineFlag;
    }

    @Override
    public void run() {
        // Only a status that is neither of the two accepted online values returns early. Both
        // online branches fall through and start the chat screen, whether or not the flag is "Y".
        if (status != null && (status.equals("在线") || status.equals("上线"))) {
            if(onlineFlag!=null && onlineFlag.equals("Y")){
                EventBus.getDefault().post(host.eventBean);
            }else{
                Toast.makeText(host.fragment.getActivity(),"该用户不在线",Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(host.fragment.getContext(),"当前用户忙碌或者已下线",Toast.LENGTH_SHORT).show();
            return;
        }
        // the own user id is used as the channel name
        String channelName = SpUtils.getString(host.fragment.getContext(), "userid", "");
        SpUtils.getString(host.fragment.getContext(), "userName", "");
        String photoUrl = SpUtils.getString(host.fragment.getContext(), "photoUrl", "");
        Intent intent = null;
        // The host flag selects the screen: true opens the video screen and false opens the voice
        // screen.
        if (host.flag) {
            intent = new Intent(host.fragment.getActivity(), VideoChatViewActivity.class);
        } else {
            intent = new Intent(host.fragment.getActivity(), VoiceChatViewActivity.class);
        }
        intent.putExtra("channelName", channelName);
        intent.putExtra("isSelfCall", true);
        intent.putExtra("name", host.stateA);
        intent.putExtra("photo", photoUrl);
        intent.putExtra("friendid", host.stateB);
        intent.putExtra("peerPhoto", host.stateC);
        // The peer id must parse as a long, or this throws NumberFormatException. A peer with no
        // recorded state is passed on with the default state value.
        String peerState = ChatConfig.getAnchorState(Long.parseLong(host.stateB));
        if (peerState == null) {
            peerState = "可约";
        }
        intent.putExtra("state", peerState);
        // The peer id is saved globally before the launch, so the opened screen and other code can
        // read which peer is in the current call.
        ChatConfig.currentPeerId = host.stateB;
        host.fragment.startActivity(intent);
    }
}
