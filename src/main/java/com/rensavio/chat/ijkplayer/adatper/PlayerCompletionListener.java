/*
 * On playback end, takes the player out of wherever it sits and stops it. It then resets
 * loadedPosition to -1 so the next selection loads the URL again; playingPosition is kept.
 */
package com.rensavio.chat.ijkplayer.adatper;

import android.view.View;
import android.widget.FrameLayout;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.VideoPlayView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class PlayerCompletionListener implements VideoPlayView.CompletionListener {
    final VideoListLayout listLayout;

    PlayerCompletionListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onComplete(IMediaPlayer iMediaPlayer) {
        if (listLayout.smallLayout.getVisibility() == View.VISIBLE) {
            // Removing the player from the bar first leaves it with no parent, so the row cleanup
            // below is skipped in that case.
            listLayout.videoContainer.removeAllViews();
            listLayout.smallLayout.setVisibility(View.GONE);
            listLayout.player.setShowContoller(true);
        }
        // The parent is read before stop, and it has to be a FrameLayout for this cast.
        FrameLayout parent = (FrameLayout) listLayout.player.getParent();
        listLayout.player.stop();
        if (parent != null && parent.getChildCount() > 0) {
            parent.removeAllViews();
            View itemView = (View) parent.getParent();
            if (itemView != null) {
                itemView.findViewById(R.id.showview).setVisibility(View.VISIBLE);
            }
        }
        listLayout.loadedPosition = -1;
    }
}
