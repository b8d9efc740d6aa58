/*
 * Starts the holder's player when preparation completes, so SoundPlayer's playback begins only
 * once the player is ready.
 */
package com.rensavio.chat.ui.weight;

import android.media.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final SoundPlayer holder;

    PlayerPreparedListener(SoundPlayer holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        holder.player.start();
    }
}
