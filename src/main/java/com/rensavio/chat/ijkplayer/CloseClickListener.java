package com.rensavio.chat.ijkplayer;

import android.view.View;

/**
 * Close button of the small window: a playing video is paused and the window emptied.
 */
final class CloseClickListener implements View.OnClickListener {
    final VideoListLayout listLayout;

    CloseClickListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClick(View view) {
        if (listLayout.playView.isPlaying()) {
            listLayout.playView.pause();
            listLayout.playingIndex = -1;
            listLayout.selectedIndex = -1;
            listLayout.playContainer.removeAllViews();
            listLayout.smallLayout.setVisibility(View.GONE);
        }
    }
}
