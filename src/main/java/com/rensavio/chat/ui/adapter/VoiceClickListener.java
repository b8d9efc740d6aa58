package com.rensavio.chat.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.entity.message.MsgRuleRecord;

import java.io.IOException;

/**
 * Toggles voice message playback through a single MediaPlayer stored on MessageAdapter. A click
 * during playback stops the player, clears it and restores the static icon. Otherwise any old
 * player is released and a new one plays record.getContent() while the voice animation runs.
 * VoiceCompletionListener then resets the animation and flag when playback ends.
 */
class VoiceClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final MessageAdapter.MyViewHolder holder;
    final MsgRuleRecord record;

    VoiceClickListener(MessageAdapter adapter, MessageAdapter.MyViewHolder holder, MsgRuleRecord record) {
        this.adapter = adapter;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public void onClick(View v) {

        MediaPlayer mediaPlayer = adapter.mediaPlayer;
        // An existing player is always stopped and released first. The click ends here only when
        // isPlaying is true; otherwise the finished player is discarded and a new one starts
        // below.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            adapter.mediaPlayer.reset();
            adapter.mediaPlayer.release();
            if (adapter.isPlaying) {
                adapter.isPlaying = false;
                adapter.mediaPlayer = null;
                // voiceAnimation is expected to be set whenever isPlaying is true, because only
                // the start branch below sets that flag.
                adapter.voiceAnimation.stop();
                holder.item_voice_l_image.setBackgroundResource(R.drawable.rc_ic_voice_receive_play3);
                return;
            }

        }
        adapter.mediaPlayer = new MediaPlayer();

        try {
            adapter.mediaPlayer.setDataSource(record.getContent());
            // prepare blocks until the source is ready. On IOException the new player is released
            // and cleared, and isPlaying is left unchanged.
            adapter.mediaPlayer.prepare();
        } catch (IOException e) {
            adapter.mediaPlayer.release();
            adapter.mediaPlayer = null;
            return;
        }

        if (adapter.mediaPlayer != null) {
            adapter.isPlaying = true;
            holder.item_voice_l_image.setBackgroundResource(R.drawable.voice_progress);
            // The cast requires voice_progress to be an animation drawable; the background must be
            // set first so there is something to cast.
            adapter.voiceAnimation = (AnimationDrawable) holder.item_voice_l_image
                    .getBackground();
            adapter.voiceAnimation.start();

            adapter.mediaPlayer.start();
        }

        // Every path reaching here holds a live player, because a failed prepare already returned
        // above.
        adapter.mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(this));
    }
}
