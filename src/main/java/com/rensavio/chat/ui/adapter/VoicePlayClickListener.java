/*
 * Toggles voice message playback on click, sharing one MediaPlayer, a playing flag and the running
 * animation through the adapter so only one voice plays at a time. A click while something plays
 * stops it and resets this row's icon; otherwise the message text is used as the data source,
 * prepared synchronously and played with the row's progress animation.
 */
package com.rensavio.chat.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.MessageBean;

import java.io.IOException;

class VoicePlayClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.MyViewHolder holder;
    final MessageBean bean;

    VoicePlayClickListener(MessageAdapter adapter, MessageAdapter.MyViewHolder holder, MessageBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Any existing player is released first, whether playing or finished, before a new one is
        // made.
        if (this.adapter.mediaPlayer != null) {
            this.adapter.mediaPlayer.stop();
            this.adapter.mediaPlayer.reset();
            this.adapter.mediaPlayer.release();
            // When a voice was playing the click acts as stop, so it returns without starting this
            // message.
            if (this.adapter.isPlaying) {
                this.adapter.isPlaying = false;
                this.adapter.mediaPlayer = null;
                this.adapter.voiceAnimation.stop();
                this.holder.item_voice_l_image.setBackgroundResource(R.drawable.rc_ic_voice_receive_play3);
                return;
            }
        }

        this.adapter.mediaPlayer = new MediaPlayer();

        try {
            this.adapter.mediaPlayer.setDataSource(bean.getMessage());
            this.adapter.mediaPlayer.prepare();
        } catch (IOException e) {
            // A source that cannot be read leaves no player behind and changes no icon.
            this.adapter.mediaPlayer.release();
            this.adapter.mediaPlayer = null;
            return;
        }

        if (this.adapter.mediaPlayer != null) {
            this.adapter.isPlaying = true;
            this.holder.item_voice_l_image.setBackgroundResource(R.drawable.voice_progress);
            this.adapter.voiceAnimation = (AnimationDrawable) this.holder.item_voice_l_image.getBackground();
            this.adapter.voiceAnimation.start();
            this.adapter.mediaPlayer.start();
        }

        this.adapter.mediaPlayer.setOnCompletionListener(new VoicePlaybackCompletionListener(this));
    }
}
