package com.rensavio.chat.ijkplayer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;

/**
 * Keeps the single player with the playing row: when that row scrolls out of sight while playing,
 * the player moves to the small window; when it scrolls back, the player returns to the row.
 */
final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    final VideoListLayout listLayout;

    RecyclerScrollListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int playing = listLayout.playingIndex;
        VideoPlayView playView = listLayout.playView;
        if (playing == -1 || playView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        boolean visible = playing >= layoutManager.findFirstVisibleItemPosition()
                && playing <= layoutManager.findLastVisibleItemPosition();
        if (!visible) {
            if (listLayout.smallLayout.getVisibility() == View.GONE && playView.isPlaying()) {
                ViewGroup parent = (ViewGroup) playView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                listLayout.playContainer.removeAllViews();
                playView.setShowContoller(false);
                listLayout.playContainer.addView(playView);
                listLayout.smallLayout.setVisibility(View.VISIBLE);
            }
        } else if (listLayout.smallLayout.getVisibility() == View.VISIBLE) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(playing);
            if (holder == null) {
                return;
            }
            listLayout.smallLayout.setVisibility(View.GONE);
            listLayout.playContainer.removeAllViews();
            FrameLayout frameLayout = (FrameLayout) holder.itemView.findViewById(R.id.layout_video);
            frameLayout.removeAllViews();
            playView.setShowContoller(true);
            frameLayout.addView(playView);
            holder.itemView.findViewById(R.id.showview).setVisibility(View.GONE);
        }
    }
}
