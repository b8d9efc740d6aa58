package com.rensavio.chat.ui.activity;

/**
 * Runs on the UI thread after a remote user goes offline. It clears the remote view and then sets
 * hungUp.
 */
class VideoChatOfflineRunnable implements Runnable {
    final VideoChatEngineHandler handler;

    VideoChatOfflineRunnable(VideoChatEngineHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.resetRemoteView();
        handler.activity.hungUp = true;
    }
}
