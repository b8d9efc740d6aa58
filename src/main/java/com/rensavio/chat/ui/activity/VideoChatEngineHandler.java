/*
 * Receives Agora RTC engine events for the video call. The engine calls these methods off the main
 * thread, so each one hands its work to the UI thread through runOnUiThread. From the first
 * decoded frame, only the remote uid is passed on.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtc.IRtcEngineEventHandler;

class VideoChatEngineHandler extends IRtcEngineEventHandler {
    final VideoChatViewActivity activity;

    VideoChatEngineHandler(VideoChatViewActivity videoChatViewActivity) {
        this.activity = videoChatViewActivity;
    }

    @Override
    public void onFirstRemoteVideoDecoded(int i, int width, int height, int elapsed) {
        this.activity.runOnUiThread(new IndexUpdateTask(this, i));
    }

    @Override
    public void onJoinChannelSuccess(String channel, int i, int elapsed) {
        this.activity.runOnUiThread(new NoOpTask(this));
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        this.activity.runOnUiThread(new VideoChatOfflineRunnable(this));
    }
}
