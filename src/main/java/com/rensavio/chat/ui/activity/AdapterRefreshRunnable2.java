/*
 * Runnable that makes the dynamic list redraw by calling notifyDataSetChanged on the
 * dynamicAdapter reached through the owning callback's activity.
 */
package com.rensavio.chat.ui.activity;

class AdapterRefreshRunnable2 implements Runnable {
    final DynamicListResponseCallback owner;

    AdapterRefreshRunnable2(DynamicListResponseCallback dynamicListResponseCallback) {
        this.owner = dynamicListResponseCallback;
    }

    @Override
    public void run() {
        this.owner.activity.dynamicAdapter.notifyDataSetChanged();
    }
}
