/*
 * Runnable reached through RankResponseCallback that fills the activity's RecyclerView. It adds a
 * divider and a linear layout manager, builds a WeeklyRankAdapter over rankList, gives it
 * rankEntries as its ranks, attaches it and refreshes it.
 */
package com.rensavio.chat.ui.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensavio.chat.ui.adapter.WeeklyRankAdapter;

class RankAdapterUpdateTask implements Runnable {
    final RankResponseCallback wrapper;

    RankAdapterUpdateTask(RankResponseCallback rankResponseCallback) {
        this.wrapper = rankResponseCallback;
    }

    public void run() {
        // addItemDecoration appends rather than replaces, so running this task twice stacks a
        // second divider on the same RecyclerView.
        this.wrapper.activity.recyclerView.addItemDecoration(new DividerItemDecoration(this.wrapper.activity.getApplicationContext(), 1));
        this.wrapper.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.wrapper.activity.getApplicationContext()));
        this.wrapper.activity.adapter = new WeeklyRankAdapter(this.wrapper.activity.getApplicationContext(), this.wrapper.activity, this.wrapper.activity.rankList);
        // Ranks are set before the adapter is attached, so the first layout already has them.
        this.wrapper.activity.adapter.setRanks(this.wrapper.activity.rankEntries);
        this.wrapper.activity.recyclerView.setAdapter(this.wrapper.activity.adapter);
        this.wrapper.activity.adapter.notifyDataSetChanged();
    }
}
