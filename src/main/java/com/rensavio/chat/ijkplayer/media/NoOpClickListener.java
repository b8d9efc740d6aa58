/*
 * Click listener that ignores every click; it keeps the view holder but never reads it.
 */
package com.rensavio.chat.ijkplayer.media;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final VideoAdapter.VideoViewHolder holder;

    NoOpClickListener(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
    }

}
