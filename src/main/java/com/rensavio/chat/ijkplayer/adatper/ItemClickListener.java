/*
 * Click handler for a row's cover view: hides the cover and forwards the row's position to the
 * adapter's item select listener, if one is set.
 */
package com.rensavio.chat.ijkplayer.adatper;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    /**
     * Fixed when the row is bound; a rebind installs a new listener carrying the new position.
     */
    final int position;
    private final VideoListAdapter2 adapter;
    private final VideoListAdapter2.VideoViewHolder holder;

    ItemClickListener(VideoListAdapter2 adapter, VideoListAdapter2.VideoViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.showView.setVisibility(View.GONE);
        if (adapter.itemSelectListener != null) {
            adapter.itemSelectListener.onItemSelected(position);
        }
    }
}
