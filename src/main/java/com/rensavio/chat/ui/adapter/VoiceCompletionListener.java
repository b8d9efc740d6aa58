package com.rensavio.chat.ui.adapter;

import android.media.MediaPlayer;
import android.util.Log;

import com.rensavio.chat.R;

/**
 * Resets the voice playback UI when a clip ends. It stops the shared animation, restores the
 * static play icon and clears isPlaying. The finished player itself is released on the next click.
 */
class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    final VoiceClickListener holder;

    VoiceCompletionListener(VoiceClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        holder.adapter.voiceAnimation.stop();
        holder.holder.item_voice_l_image.setBackgroundResource(R.drawable.rc_ic_voice_receive_play3);
        holder.adapter.isPlaying = false;
        Log.d("MessageAdapter", "play completion");
    }
}
