/*
 * Keeps the single shared player with the playing row as the list scrolls. When that row leaves
 * the window while the player is playing, the player moves into the bottom small bar with its
 * controller hidden. When the row comes back, the player returns to the row's video frame and the
 * bar is hidden. Both callbacks compare the row's adapter position with playingPosition, so other
 * rows are left alone, apart from their cover being shown on attach.
 */
package com.rensavio.chat.ijkplayer.adatper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;

final class ChildAttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    final VideoListLayout listLayout;

    ChildAttachStateListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    // 正在播放的子项移出时，把播放器移到底部小窗
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (listLayout.recyclerView.getChildAdapterPosition(view) == listLayout.playingPosition) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.layout_video);
            // The recycled row's frame is emptied so it does not keep the player; the bar only
            // takes over if it is not already showing.
            frameLayout.removeAllViews();
            if (listLayout.smallLayout.getVisibility() == View.GONE
                    && listLayout.player != null && listLayout.player.isPlaying()) {
                listLayout.videoContainer.removeAllViews();
                listLayout.player.setShowContoller(false);
                listLayout.videoContainer.addView(listLayout.player);
                listLayout.smallLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    // 正在播放的子项重新出现时，把播放器放回列表项
    @Override
    public void onChildViewAttachedToWindow(View view) {
        int position = listLayout.recyclerView.getChildAdapterPosition(view);
        // Every attached row starts with its cover showing; only the playing row may hide it
        // below.
        view.findViewById(R.id.showview).setVisibility(View.VISIBLE);
        if (position == listLayout.playingPosition) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.layout_video);
            frameLayout.removeAllViews();


            if (listLayout.player != null && (listLayout.player.isPlaying() || listLayout.player.getPlayState() == 4)) {
                view.findViewById(R.id.showview).setVisibility(View.GONE);
            }

            // In play state 4 the player goes straight back into the row, whatever its current
            // parent, and the bar's visibility is left as it is.
            if (listLayout.player.getPlayState() == 4) {
                if (listLayout.player.getParent() != null) {
                    ((ViewGroup) listLayout.player.getParent()).removeAllViews();
                }
                frameLayout.addView(listLayout.player);
                return;
            }

            if (listLayout.smallLayout.getVisibility() == View.VISIBLE
                    && listLayout.player != null && listLayout.player.isPlaying()) {
                listLayout.smallLayout.setVisibility(View.GONE);
                listLayout.videoContainer.removeAllViews();
                listLayout.player.setShowContoller(true);
                frameLayout.addView(listLayout.player);
            }
        }
    }
}
