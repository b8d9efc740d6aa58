/*
 * Click handler for the video-enter view that forwards to the holder's onClick; the
 * DebouncingOnClickListener base ignores clicks that arrive too soon after one it accepted.
 */
package com.rensavio.chat.ijkplayer.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoEnterClickListener extends DebouncingOnClickListener {
    final VideoViewHolderBinding binding;
    final VideoAdapter.VideoViewHolder holder;

    VideoEnterClickListener(VideoViewHolderBinding binding, VideoAdapter.VideoViewHolder holder) {
        super();
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View it) {
        holder.onClick();
    }
}
