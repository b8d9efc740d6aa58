/*
 * Refreshes topAdapter of the ReleaseDynamicActivity reached through TopicCallback2 after topics
 * are appended. It is posted to the UI thread.
 */
package com.rensavio.chat.ui.activity;

class NotifyAdapterRunnable implements Runnable {

    final TopicCallback2 owner;

    NotifyAdapterRunnable(TopicCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.topAdapter.notifyDataSetChanged();
    }
}
