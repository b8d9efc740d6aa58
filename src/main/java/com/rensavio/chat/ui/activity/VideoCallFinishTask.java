/*
 * Delayed step that finishes the VideoChatViewActivity reached through VideoRtmOfflineTask's
 * callback.
 */
package com.rensavio.chat.ui.activity;

class VideoCallFinishTask implements Runnable {
    final VideoRtmOfflineTask owner;

    VideoCallFinishTask(VideoRtmOfflineTask videoRtmOfflineTask) {
        this.owner = videoRtmOfflineTask;
    }

    @Override
    public void run() {
        this.owner.owner.activity.finish();
    }
}
