/*
 * Forwards the player's close event to the layout's action listener and does nothing when none is
 * registered; it is installed when the player is recreated on reattachment.
 */
package com.rensavio.chat.ijkplayer.adatper;

import com.rensavio.chat.ijkplayer.VideoPlayView;

final class PlayerCloseListener implements VideoPlayView.OnCloseListener {


    final VideoListLayout listLayout;

    PlayerCloseListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClose() {
        if (listLayout.actionListener != null) {
            listLayout.actionListener.onClose();
        }
    }


}
