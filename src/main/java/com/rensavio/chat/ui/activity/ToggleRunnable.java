package com.rensavio.chat.ui.activity;

class ToggleRunnable implements Runnable {
    final PostDelayedRunnable runnable;

    ToggleRunnable(PostDelayedRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // Reloads the conversation list with the new-message tip, reached through the
        // PostDelayedRunnable's callback.
        runnable.outer.activity.pagerAdapter.setMessageUnread(true);
    }
}
