package com.rensavio.chat.ijkplayer.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Player ready: the video size goes to the render view, a pending seek is applied and playback
 * starts if it was asked for and the surface already has the right size.
 */
class IjkVideoViewPreparedListener implements IMediaPlayer.OnPreparedListener {
    final IjkVideoView videoView;

    IjkVideoViewPreparedListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        videoView.currentState = 2;
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();

        int seekToPosition = videoView.seekWhenPrepared;
        if (seekToPosition != 0) {
            videoView.seekTo(seekToPosition);
        }
        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            if (videoView.renderView != null) {
                videoView.renderView.setVideoSize(videoView.videoWidth, videoView.videoHeight);
                videoView.renderView.setVideoSampleAspectRatio(videoView.videoSarNum, videoView.videoSarDen);
                if (!videoView.renderView.shouldWaitForResize()
                        || (videoView.surfaceWidth == videoView.videoWidth && videoView.surfaceHeight == videoView.videoHeight)) {
                    if (videoView.targetState == 3) {
                        videoView.start();
                    }
                }
            }
        } else if (videoView.targetState == 3) {
            videoView.start();
        }
    }
}
