package com.rensavio.chat.ijkplayer.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class IjkVideoViewCompletionListener implements IMediaPlayer.OnCompletionListener {
    final IjkVideoView videoView;

    IjkVideoViewCompletionListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        videoView.currentState = 5;
        videoView.targetState = 5;
        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }
        if (videoView.onCompletionListener != null) {
            videoView.onCompletionListener.onCompletion(videoView.mediaPlayer);
        }
    }
}
