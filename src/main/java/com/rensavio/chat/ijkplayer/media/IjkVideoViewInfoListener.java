package com.rensavio.chat.ijkplayer.media;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Passes player info on to the client listener; a rotation change also turns the render view.
 */
class IjkVideoViewInfoListener implements IMediaPlayer.OnInfoListener {
    final IjkVideoView videoView;

    IjkVideoViewInfoListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (videoView.onInfoListener != null) {
            videoView.onInfoListener.onInfo(mp, what, extra);
        }
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED) {
            if (videoView.renderView != null) {
                videoView.renderView.setVideoRotation(extra);
            }
        }
        return true;
    }
}
