/*
 * Builds the weekly rank list on the UI thread from data that WeeklyRankCallback left on the
 * fragment. It adds a vertical divider, sets a linear layout, creates a WeeklyRankAdapter over
 * rankBeans, passes it the raw ranks, attaches it and refreshes.
 */
package com.rensavio.chat.ui.fragment;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensavio.chat.ui.adapter.WeeklyRankAdapter;

class WeeklyChartUpdateRunnable implements Runnable {

    final WeeklyRankCallback callback;

    WeeklyChartUpdateRunnable(WeeklyRankCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // addItemDecoration appends, so each run adds one more divider to the same RecyclerView.
        callback.fragment.recyclerView.addItemDecoration(new DividerItemDecoration(callback.fragment.activity.getApplicationContext(),
                DividerItemDecoration.VERTICAL));
        callback.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(callback.fragment.activity.getApplicationContext()));
        // The adapter receives both the row list built by WeeklyRankCallback and, through
        // setRanks, the raw rank list.
        callback.fragment.adapter = new WeeklyRankAdapter(callback.fragment.activity.getApplicationContext(), callback.fragment.activity, callback.fragment.rankBeans);
        callback.fragment.adapter.setRanks(callback.fragment.ranks);
        callback.fragment.recyclerView.setAdapter(callback.fragment.adapter);
        callback.fragment.adapter.notifyDataSetChanged();
    }
}
