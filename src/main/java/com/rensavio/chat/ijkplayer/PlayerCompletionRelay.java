package com.rensavio.chat.ijkplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerCompletionRelay implements IMediaPlayer.OnCompletionListener {
    final VideoPlayView player;

    PlayerCompletionRelay(VideoPlayView player) {
        this.player = player;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        player.onPlaybackCompleted(mp);
    }
}
