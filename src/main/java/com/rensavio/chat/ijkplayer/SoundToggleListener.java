package com.rensavio.chat.ijkplayer;

import android.media.AudioManager;
import android.view.View;

import com.rensavio.chat.R;

/**
 * Toggles sound on click: when sound is on it shows the mute icon and mutes the music stream,
 * otherwise it shows the open icon and unmutes.
 */
class SoundToggleListener implements View.OnClickListener {
    final VideoPlayView player;
SoundToggleListener(VideoPlayView player){
    this.player = player;
}

    @Override
    public void onClick(View v) {
        if (player.soundOn) {
            player.soundButton.setImageResource(R.mipmap.sound_mult_icon);
            player.audioManager.setStreamMute(AudioManager.STREAM_MUSIC,true);
        }else {
            player.soundButton.setImageResource(R.mipmap.sound_open_icon);
            player.audioManager.setStreamMute(AudioManager.STREAM_MUSIC,false);
        }
        // The flag flips only after the icon and stream are updated, since both branches test its
        // old value.
        player.soundOn = !player.soundOn;
    }
}
