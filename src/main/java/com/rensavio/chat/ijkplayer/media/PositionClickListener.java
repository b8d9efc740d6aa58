/*
 * Hides the holder's overlay view and asks the adapter's video listener to play the position
 * captured at construction; the view is hidden even when no listener is set.
 */
package com.rensavio.chat.ijkplayer.media;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final VideoAdapter.VideoViewHolder holder;
    final int position;

    PositionClickListener(VideoAdapter.VideoViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.showView.setVisibility(View.GONE);
        if (holder.adapter.videoListener != null) {
            holder.adapter.videoListener.onPlayPosition(position);
        }
    }
}
