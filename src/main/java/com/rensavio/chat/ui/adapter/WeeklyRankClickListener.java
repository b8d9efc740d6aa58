package com.rensavio.chat.ui.adapter;

import android.view.View;

/**
 * Dispatch goes through holder.adapter, not the adapter field.
 */
class WeeklyRankClickListener implements View.OnClickListener {

    final WeeklyRankAdapter.RankListHolder holder;
    final WeeklyRankAdapter adapter;

    WeeklyRankClickListener(WeeklyRankAdapter.RankListHolder receiver, WeeklyRankAdapter adapter) {
        this.holder = receiver;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks are ignored.
        if (holder.adapter.itemClickListener != null) {
            holder.adapter.itemClickListener.onItemClick(holder.getLayoutPosition());
        }
    }
}
