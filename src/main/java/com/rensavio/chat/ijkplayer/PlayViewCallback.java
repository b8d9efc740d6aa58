package com.rensavio.chat.ijkplayer;

/**
 * Close button of the player made in setupView: forwarded to the owner's action listener.
 */
final class PlayViewCallback implements VideoPlayView.OnCloseListener {
    final VideoListLayout listLayout;

    PlayViewCallback(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onClose() {
        if (listLayout.actionListener != null) {
            listLayout.actionListener.onClose();
        }
    }
}
