package com.rensavio.chat.ui.activity;

/**
 * Ends the call (endCall) when the owning handler runs it.
 */
class DelayedLoadTask implements Runnable {
    final CallTimerHandler owner;

    DelayedLoadTask(CallTimerHandler caller) {
        this.owner = caller;
    }

    @Override
    public void run() {
        owner.activity.endCall();
    }
}
