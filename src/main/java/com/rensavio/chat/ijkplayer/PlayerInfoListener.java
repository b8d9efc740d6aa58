package com.rensavio.chat.ijkplayer;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Shows the player's loading view while the media player buffers and hides it when buffering ends
 * or rendering starts; every info code is also logged.
 */
class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
    final VideoPlayView player;
    PlayerInfoListener(VideoPlayView player){
        this.player = player;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        Log.e("setOnInfoListener",what+"");
        switch (what) {
            //开始缓冲
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (player.loadingView.getVisibility()==View.GONE){
                    player.loadingView.setVisibility(View.VISIBLE);
                }
                break;
            //结束缓冲
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
            // Code 10002 shares the hide branch; any code not listed leaves the loading view
            // unchanged.
            case 10002:
                player.loadingView.setVisibility(View.GONE);
                break;
        }
        return false;
    }
}
