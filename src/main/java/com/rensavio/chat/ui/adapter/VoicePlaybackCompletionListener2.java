/*
 * Resets the voice row once playback ends by stopping the shared animation, restoring the still
 * icon on the owner's holder and clearing the playing flag.
 */
package com.rensavio.chat.ui.adapter;

import android.media.MediaPlayer;
import android.util.Log;

import com.rensavio.chat.R;

class VoicePlaybackCompletionListener2 implements MediaPlayer.OnCompletionListener {
    final VoicePlayClickListener2 owner;

    VoicePlaybackCompletionListener2(VoicePlayClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.adapter.voiceAnimation.stop();
        owner.holder.item_voice_l_image.setBackgroundResource(R.drawable.rc_ic_voice_receive_play3);
        // With the flag cleared, the next tap starts new playback instead of stopping.
        owner.adapter.isPlaying = false;
        Log.d("MessageAdapter", "play completion");
    }
}
