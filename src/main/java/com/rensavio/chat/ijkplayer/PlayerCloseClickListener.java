package com.rensavio.chat.ijkplayer;

import android.view.View;

class PlayerCloseClickListener implements View.OnClickListener {
    final VideoPlayView player;

    PlayerCloseClickListener(VideoPlayView player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.closeListener != null) {
            player.closeListener.onClose();
        }
    }
}
