/*
 * Stores the player's latest buffering percentage in the video view's currentBufferPercentage
 * field and logs each update at error level.
 */
package com.rensavio.chat.ijkplayer.media;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class IjkVideoViewBufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    final IjkVideoView videoView;

    IjkVideoViewBufferingListener(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        videoView.currentBufferPercentage = percent;
        Log.e("tag", ">>>>>>>>>>>>" + videoView.currentBufferPercentage);
    }
}
