/*
 * Runnable that calls bindAnchorInfo on the activity held by its RealAnchorDetailCallback owner.
 */
package com.rensavio.chat.ui.activity;

class RefreshTaskRunnable implements Runnable {
    final RealAnchorDetailCallback owner;

    RefreshTaskRunnable(RealAnchorDetailCallback owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.bindAnchorInfo();
    }
}
