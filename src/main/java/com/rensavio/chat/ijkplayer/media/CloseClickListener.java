/*
 * Forwards a click to the owning adapter's video listener as a close request, and does nothing
 * when no listener is registered.
 */
package com.rensavio.chat.ijkplayer.media;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final VideoAdapter.VideoViewHolder holder;

    CloseClickListener(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.videoListener != null) {
            holder.adapter.videoListener.onClose();
        }
    }
}
