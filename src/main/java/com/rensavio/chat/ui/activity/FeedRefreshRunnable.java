package com.rensavio.chat.ui.activity;

class FeedRefreshRunnable implements Runnable {
    final IncomingMessageTask parent;

    FeedRefreshRunnable(IncomingMessageTask task) {
        parent = task;
    }

    /**
     * Reloads the conversation list (with the new-message tip) so IncomingMessageTask can post it as
     * a Runnable.
     */
    @Override
    public void run() {
        parent.homeTask.outer.pagerAdapter.setMessageUnread(true);
    }
}
