package com.rensavio.chat.ijkplayer;

import android.view.View;

/**
 * Back icon of the title bar: stops the player and asks the owner to close the list.
 */
final class BackClickListener implements View.OnClickListener {
    final VideoListLayout listLayout;

    BackClickListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClick(View view) {
        if (listLayout.actionListener != null) {
            listLayout.playView.pause();
            listLayout.playView.stop();
            listLayout.actionListener.onClose();
        }
    }
}
