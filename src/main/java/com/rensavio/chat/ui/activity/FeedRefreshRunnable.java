package com.rensavio.chat.ui.activity;

class FeedRefreshRunnable implements Runnable {
    final IncomingMessageTask parent;

    FeedRefreshRunnable(IncomingMessageTask task) {
        parent = task;
    }

    /**
     * Wraps the lastRule call so IncomingMessageTask can post it as a Runnable.
     */
    @Override
    public void run() {
        parent.owner.outer.lastRule.a(true);
    }
}
