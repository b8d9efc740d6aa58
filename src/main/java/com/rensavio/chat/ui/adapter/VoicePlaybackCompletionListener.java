/*
 * Runs when the shared player finishes: stops the adapter's voice animation, restores the owning
 * row's idle voice icon and clears the playing flag so the next click starts playback.
 */
package com.rensavio.chat.ui.adapter;

import android.media.MediaPlayer;
import android.util.Log;

import com.rensavio.chat.R;

class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoicePlayClickListener owner;

    VoicePlaybackCompletionListener(VoicePlayClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        this.owner.adapter.voiceAnimation.stop();
        this.owner.holder.item_voice_l_image.setBackgroundResource(R.drawable.rc_ic_voice_receive_play3);
        this.owner.adapter.isPlaying = false;
        Log.d("MessageAdapter", "play completion");
    }
}
