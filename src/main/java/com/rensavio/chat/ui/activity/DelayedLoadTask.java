package com.rensavio.chat.ui.activity;

/**
 * Calls the activity's loadData when the owning handler runs it.
 */
class DelayedLoadTask implements Runnable {
    final CallTimerHandler owner;

    DelayedLoadTask(CallTimerHandler caller) {
        this.owner = caller;
    }

    @Override
    public void run() {
        owner.activity.loadData();
    }
}
