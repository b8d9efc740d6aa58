/*
 * Toggles playback on click, calling the player's pause when its video view reports playing and
 * start otherwise.
 */
package com.rensavio.chat.ijkplayer;

import android.view.View;

class PlayPauseListener implements View.OnClickListener {

    final VideoPlayView player;
    PlayPauseListener(VideoPlayView player){
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if(player.videoView.isPlaying()){
            player.pause();
        }else{
            player.start();
        }
    }
}
