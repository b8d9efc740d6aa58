package com.rensavio.chat.ijkplayer;

import android.view.View;

import com.rensavio.chat.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A playback error hides the spinner and shows a short hint.
 */
class PlayerErrorListener implements IMediaPlayer.OnErrorListener {
    final VideoPlayView player;

    PlayerErrorListener(VideoPlayView player) {
        this.player = player;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        player.loadingView.setVisibility(View.GONE);
        player.showHint(R.string.video_play_error);
        return true;
    }
}
