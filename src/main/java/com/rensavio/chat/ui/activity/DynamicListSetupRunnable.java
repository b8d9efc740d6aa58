/*
 * Gives the activity's RecyclerView a RecyclerViewBugLayoutManager and a new DynamicAdapter over
 * the activity's dynamicList, replacing any earlier adapter.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.config.RecyclerViewBugLayoutManager;
import com.rensavio.chat.ui.adapter.DynamicAdapter;

class DynamicListSetupRunnable implements Runnable {
    final MyDynamicCallback owner;

    DynamicListSetupRunnable(MyDynamicCallback myDynamicCallback) {
        this.owner = myDynamicCallback;
    }

    public void run() {
        // A new layout manager and adapter are created on every run, so rerunning rebuilds the
        // list from scratch.
        this.owner.activity.mRecyclerView.setLayoutManager(new RecyclerViewBugLayoutManager(this.owner.activity.getApplicationContext()));
        DynamicAdapter dynamicAdapter = new DynamicAdapter(this.owner.activity, this.owner.activity.dynamicList, true, this.owner.activity);
        this.owner.activity.mRecyclerView.setAdapter(dynamicAdapter);
        dynamicAdapter.notifyDataSetChanged();
    }
}
