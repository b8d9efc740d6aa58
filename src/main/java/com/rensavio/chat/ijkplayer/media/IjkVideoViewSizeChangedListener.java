package com.rensavio.chat.ijkplayer.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class IjkVideoViewSizeChangedListener implements IMediaPlayer.OnVideoSizeChangedListener {
    final IjkVideoView videoView;

    IjkVideoViewSizeChangedListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();
        videoView.videoSarNum = mp.getVideoSarNum();
        videoView.videoSarDen = mp.getVideoSarDen();
        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            if (videoView.renderView != null) {
                videoView.renderView.setVideoSize(videoView.videoWidth, videoView.videoHeight);
                videoView.renderView.setVideoSampleAspectRatio(videoView.videoSarNum, videoView.videoSarDen);
            }
            videoView.requestLayout();
        }
    }
}
