package com.rensavio.chat.ijkplayer.media;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Error handler for the owning view. Both states become -1 and the controller is hidden before any
 * client listener runs.
 */
class IjkVideoViewErrorListener implements IMediaPlayer.OnErrorListener {
    final IjkVideoView videoView;

    IjkVideoViewErrorListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int framework_err, int impl_err) {
        Log.d(videoView.TAG, "Error: " + framework_err + "," + impl_err);
        videoView.currentState = -1;
        videoView.targetState = -1;

        if (videoView.mediaController != null) {
            videoView.mediaController.hide();
        }

        /* If an error handler has been supplied, use it and finish. */
        if (videoView.onErrorListener != null) {
            // A client listener returning true ends handling; otherwise it falls through, and the
            // error is still reported as handled.
            if (videoView.onErrorListener.onError(videoView.mediaPlayer, framework_err, impl_err)) {
                return true;
            }
        }

        /* Only look up resources while still attached to a window. */
        if (videoView.getWindowToken() != null) {
            videoView.context.getResources();
        }
        return true;
    }
}
