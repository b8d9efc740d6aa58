package com.rensavio.chat.ijkplayer;

import android.view.View;

class PlayPauseListener implements View.OnClickListener {

    final PlayerControls player;
    PlayPauseListener(PlayerControls player){
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The choice follows the player's live state, not a stored flag.
        if(player.videoView.isPlaying()){
            player.pause();
        }else{
            player.start();
        }
    }
}
