/*
 * Toggles playback of one voice message. A tap while audio plays stops it and restores the still
 * icon; otherwise a fresh MediaPlayer is prepared from path and started with the animated icon.
 * The player, the playing flag and the animation are kept on the adapter, so every listener of
 * this kind shares them.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.rensavio.chat.R;

import java.io.IOException;

class VoicePlayClickListener2 implements View.OnClickListener {
    final MessageAdapter adapter;
    final String path;
    final MessageAdapter.MyViewHolder holder;

    VoicePlayClickListener2(MessageAdapter adapter, String path, MessageAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.path = path;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Log.i("2021年2月19日", "onClick: " + path);
        // Any existing player is released first, whether or not it is playing; only a playing one
        // ends the tap here.
        if (adapter.mediaPlayer != null) {
            adapter.mediaPlayer.stop();
            adapter.mediaPlayer.reset();
            adapter.mediaPlayer.release();
            if (adapter.isPlaying == true) {
                adapter.isPlaying = false;
                adapter.mediaPlayer = null;
                adapter.voiceAnimation.stop();
                holder.item_voice_l_image.setBackgroundResource(R.drawable.rc_ic_voice_receive_play3);
                return;
            }
        }
        adapter.mediaPlayer = new MediaPlayer();
        try {
            adapter.mediaPlayer.setDataSource(path);
            // prepare is synchronous, so the tap's thread waits until the source is ready.
            adapter.mediaPlayer.prepare();
        } catch (IOException e) {
            Log.i("2021年2月19日", "onClick: " + e.getMessage());
            adapter.mediaPlayer.release();
            adapter.mediaPlayer = null;
            return;
        }
        if (adapter.mediaPlayer != null) {
            adapter.isPlaying = true;
            holder.item_voice_l_image.setBackgroundResource(R.drawable.voice_progress);
            // The background set from voice_progress is read back as the AnimationDrawable to
            // start.
            adapter.voiceAnimation = (AnimationDrawable) holder.item_voice_l_image.getBackground();
            adapter.voiceAnimation.start();
            adapter.mediaPlayer.start();
        }
        adapter.mediaPlayer.setOnCompletionListener(new VoicePlaybackCompletionListener2(this));
    }
}
