package com.rensavio.chat.ui.activity;

class ToggleRunnable implements Runnable {
    final PostDelayedRunnable runnable;

    ToggleRunnable(PostDelayedRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // Switches the activity's toggle on, reached through the PostDelayedRunnable's callback.
        runnable.callback.activity.toggle.setToggled(true);
    }
}
