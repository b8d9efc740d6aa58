/*
 * Forwards the player's close event to the layout's action listener, if one is set; it is the
 * close listener given to the player created in init.
 */
package com.rensavio.chat.ijkplayer.adatper;

import com.rensavio.chat.ijkplayer.VideoPlayView;

final class VideoPlayerCloseListener implements VideoPlayView.OnCloseListener {


    final VideoListLayout listLayout;

    VideoPlayerCloseListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClose() {
        if (listLayout.actionListener != null) {
            listLayout.actionListener.onClose();
        }
    }

}
