/*
 * Reads the holder's layout position at click time rather than at bind time and skips the call
 * when itemClickListener is null.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

/**
 * Reports the clicked row's position to the adapter's item listener.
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
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(holder.getLayoutPosition());
        }
    }
}
