/*
 * Closes the bottom small bar, but only while the player is playing: it pauses, resets both the
 * playing and the loaded row to -1, empties the bar's container and hides the bar.
 */
package com.rensavio.chat.ijkplayer.adatper;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final VideoListLayout listLayout;

    CloseClickListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClick(View view) {
        if (listLayout.player.isPlaying()) {
            listLayout.player.pause();
            listLayout.playingPosition = -1;
            listLayout.loadedPosition = -1;
            listLayout.videoContainer.removeAllViews();
            listLayout.smallLayout.setVisibility(View.GONE);

        }
    }

}
