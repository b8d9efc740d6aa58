/*
 * Redraws the MessageActivity's adapter without changing its data, for posting as a Runnable.
 */
package com.rensavio.chat.ui.activity;

class MessageRefreshRunnable implements Runnable {
    final MessageActivity activity;

    MessageRefreshRunnable(MessageActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
