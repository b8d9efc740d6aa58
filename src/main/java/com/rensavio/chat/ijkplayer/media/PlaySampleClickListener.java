/*
 * On each click, passes a fixed sample video address to the adapter's video listener and asks it
 * to play that URL.
 */
package com.rensavio.chat.ijkplayer.media;

import android.view.View;

class PlaySampleClickListener implements View.OnClickListener {
    final VideoAdapter.VideoViewHolder holder;

    PlaySampleClickListener(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String url = "http://media.example/sv/sample/sample.mp4";

        holder.adapter.videoListener.onPlayUrl(url);
    }
}
