/*
 * Starts playback in the tapped row. It records the row as playingPosition and stops a player in
 * play state 4 when a different row was loaded. It then pulls the player out of the bottom bar or
 * the previously loaded row, showing that row's cover again. Finally it places the player in the
 * tapped row's video frame and plays that item's mp4 URL. loadedPosition is set last, so after the
 * call it names the row whose URL was handed to play.
 */
package com.rensavio.chat.ijkplayer.adatper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.R;

final class ItemSelectHandler implements VideoListAdapter2.OnItemSelectListener {
    final VideoListLayout listLayout;

    ItemSelectHandler(VideoListLayout listLayout) {
        this.listLayout = listLayout;
    }

    @Override
    public void onItemSelected(int position) {
        listLayout.playingPosition = position;
        if (listLayout.player.getPlayState() == 4 && position != listLayout.loadedPosition) {
            listLayout.player.pause();
            listLayout.player.stop();
        }

        if (listLayout.smallLayout.getVisibility() == View.VISIBLE) {
            listLayout.smallLayout.setVisibility(View.GONE);
            listLayout.videoContainer.removeAllViews();
            listLayout.player.setShowContoller(true);
        }

        if (listLayout.loadedPosition != -1) {
            //已经加载过视频
            ViewGroup parent = (ViewGroup) listLayout.player.getParent();
            if (parent != null) {
                parent.removeAllViews();
                // The player's parent is a row's video frame; that frame's parent is searched for
                // the row's cover.
                View itemView = (View) parent.getParent();
                if (itemView != null) {
                    itemView.findViewById(R.id.showview).setVisibility(View.VISIBLE);
                }
            }
        }


        if(listLayout.player.getParent() != null){
            ((ViewGroup)listLayout.player.getParent()).removeAllViews();
        }
        RecyclerView.ViewHolder viewHolder = listLayout.recyclerView.findViewHolderForAdapterPosition(listLayout.playingPosition);
        FrameLayout frameLayout = (FrameLayout) viewHolder.itemView.findViewById(R.id.layout_video);
        frameLayout.removeAllViews();
        frameLayout.addView(listLayout.player);
        // The URL comes from videoListData's list, which the adapter copied in the same order, so
        // adapter positions index it directly.
        listLayout.player.play(listLayout.videoListData.getList().get(position).getMp4_url());
        listLayout.loadedPosition = position;
    }
}
