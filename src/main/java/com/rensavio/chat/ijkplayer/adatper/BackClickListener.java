/*
 * Back-button handler that halts the shared player and then reports the back action to the
 * layout's action listener.
 */
package com.rensavio.chat.ijkplayer.adatper;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final VideoListLayout listLayout;

    BackClickListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClick(View view) {
        // With no listener registered the click does nothing, and the player keeps playing.
        if (listLayout.actionListener != null) {
            listLayout.player.pause();
            listLayout.player.stop();
            listLayout.actionListener.onBack();
        }
    }
}
