/*
 * Starts an outgoing call once the peer's online status is known. It either posts the call event
 * through EventBus or falls back to a push message, then opens the video or voice chat screen with
 * the call details. All of its state is read from the AnchorOnlineStatusCallback that created it.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.util.Log;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class CallStartRunnable implements Runnable {

	final AnchorOnlineStatusCallback callback;

	final String status;

	CallStartRunnable(AnchorOnlineStatusCallback anchorOnlineStatusCallback, String str) {
		callback = anchorOnlineStatusCallback;
		status = str;
	}

	@Override
	public void run() {
		// Only the exact string "Y" counts as online; null or any other value takes the push path,
		// with the request time passed as a string.
		if (status != null && status.equals("Y")) {
			Log.d(AnchorDetailActivity.TAG, "对方rtm在线");
			EventBus.getDefault().post(callback.event);
		} else {
			Log.d(AnchorDetailActivity.TAG, "对方rtm下线,走推送");
			callback.activity.pushMessage(callback.requestTime + "", callback.event);
		}
		String userid = SpUtils.getString(callback.activity.getApplicationContext(), "userid", "");
		String userName = SpUtils.getString(callback.activity.getApplicationContext(), "userName", "");
		String photoUrl = SpUtils.getString(callback.activity.getApplicationContext(), "photoUrl", "");
		Intent intent;
		// callback.online picks the video screen when true and the voice screen otherwise.
		if (callback.online) {
			intent = new Intent(callback.activity, VideoChatViewActivity.class);
		} else {
			intent = new Intent(callback.activity, VoiceChatViewActivity.class);
		}
		// The caller's own stored userid serves as the channel name.
		intent.putExtra("channelName", userid);
		intent.putExtra("isSelfCall", true);
		intent.putExtra("name", callback.activity.anchor.getNickName());//昵称
		intent.putExtra("photo", photoUrl);
		intent.putExtra("friendid", callback.activity.anchor.getUserid() + "");
		intent.putExtra("peerPhoto", callback.activity.anchor.getPhoto());
		String str = ChatConfig.getAnchorState(callback.activity.anchor.getUserid());
		// A missing anchor state falls back to a fixed default label, so the extra is never null.
		if (str == null) {
			str = "可约";
		}
		intent.putExtra("state", str);
		// Set before startActivity so the current peer id is already in place when the chat screen
		// starts.
		ChatConfig.currentPeerId = callback.activity.anchor.getUserid() + "";
		callback.activity.startActivity(intent);
	}
}
