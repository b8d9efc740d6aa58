package com.rensavio.chat.ijkplayer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.VideoAdapter;

/**
 * Row events of the list: a row to play gets the single player moved into it, a URL is played in
 * the current player, and close goes to the owner.
 */
final class AdapterItemListener implements VideoAdapter.VideoItemListener {
    final VideoListLayout listLayout;

    AdapterItemListener(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onPlayPosition(int position) {
        VideoPlayView playView = listLayout.playView;
        listLayout.playingIndex = position;
        if (playView.getPlayState() == 4 && position != listLayout.selectedIndex) {
            playView.pause();
            playView.stop();
        }
        if (listLayout.smallLayout.getVisibility() == View.VISIBLE) {
            listLayout.smallLayout.setVisibility(View.GONE);
            listLayout.playContainer.removeAllViews();
            playView.setShowContoller(true);
        }
        ViewGroup parent = (ViewGroup) playView.getParent();
        if (parent != null) {
            parent.removeAllViews();
            View itemView = (View) parent.getParent();
            if (itemView != null && itemView.findViewById(R.id.showview) != null) {
                itemView.findViewById(R.id.showview).setVisibility(View.VISIBLE);
            }
        }
        RecyclerView.ViewHolder holder = listLayout.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        holder.itemView.findViewById(R.id.showview).setVisibility(View.GONE);
        FrameLayout frameLayout = (FrameLayout) holder.itemView.findViewById(R.id.layout_video);
        frameLayout.removeAllViews();
        frameLayout.addView(playView);
        VideoAdapter adapter = (VideoAdapter) listLayout.recyclerView.getAdapter();
        playView.play(adapter.getItem(position).getMp4_url());
        listLayout.selectedIndex = position;
    }

    @Override
    public void onPlayUrl(String url) {
        if (listLayout.playView.getParent() != null) {
            listLayout.playView.play(url);
        }
    }

    @Override
    public void onClose() {
        if (listLayout.actionListener != null) {
            listLayout.actionListener.onClose();
        }
    }
}
