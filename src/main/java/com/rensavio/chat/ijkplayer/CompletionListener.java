package com.rensavio.chat.ijkplayer;

import android.view.View;
import android.view.ViewGroup;

import com.rensavio.chat.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * End of a video: the small window is closed, the player leaves its row and the row's cover is
 * shown again.
 */
final class CompletionListener implements VideoPlayView.CompletionListener {
    final VideoListLayout listLayout;

    CompletionListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onComplete(IMediaPlayer mp) {
        if (listLayout.smallLayout.getVisibility() == View.VISIBLE) {
            listLayout.playContainer.removeAllViews();
            listLayout.smallLayout.setVisibility(View.GONE);
            listLayout.playView.setShowContoller(true);
        }
        ViewGroup parent = (ViewGroup) listLayout.playView.getParent();
        listLayout.playView.stop();
        if (parent != null && parent.getChildCount() > 0) {
            parent.removeAllViews();
            View itemView = (View) parent.getParent();
            if (itemView != null) {
                itemView.findViewById(R.id.showview).setVisibility(View.VISIBLE);
            }
        }
        listLayout.selectedIndex = -1;
    }
}
