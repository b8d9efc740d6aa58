/*
 * Runnable that redraws the owning TopicCallback activity's adapter without changing its items.
 */
package com.rensavio.chat.ui.activity;

class AdapterNotifyRunnable implements Runnable {
    final TopicCallback owner;

    AdapterNotifyRunnable(TopicCallback owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.activity.adapter.notifyDataSetChanged();
    }
}
