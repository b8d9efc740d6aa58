/*
 * Runnable that tells the DynamicDetailsActivity's commentAdapter its data changed, so it must be
 * posted to the UI thread.
 */
package com.rensavio.chat.ui.activity;

class DynamicRefreshRunnable implements Runnable {

    final DynamicDetailsActivity activity;

    DynamicRefreshRunnable(DynamicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.commentAdapter.notifyDataSetChanged();
    }
}
