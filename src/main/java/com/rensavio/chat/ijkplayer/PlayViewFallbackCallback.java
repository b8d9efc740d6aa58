package com.rensavio.chat.ijkplayer;

/**
 * Close button of the player made again in onAttachedToWindow: forwarded to the owner's action listener.
 */
final class PlayViewFallbackCallback implements VideoPlayView.OnCloseListener {
    final VideoListLayout listLayout;

    PlayViewFallbackCallback(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClose() {
        if (listLayout.actionListener != null) {
            listLayout.actionListener.onClose();
        }
    }
}
