/*
 * Pushes the activity's commonList into its adapter, then redraws the list.
 */
package com.rensavio.chat.ui.activity;

class AdapterRefreshRunnable implements Runnable {
    final CommonListCallback owner;

    AdapterRefreshRunnable(CommonListCallback owner) {
        this.owner = owner;
    }

    public void run() {
        // Items are set before notifying, or the old list would be redrawn.
        this.owner.activity.adapter.setItems(this.owner.activity.commonList);
        this.owner.activity.adapter.notifyDataSetChanged();
    }
}
