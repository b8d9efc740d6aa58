/*
 * When run, ends the call on the activity held by its CallTimerHandler parent.
 */
package com.rensavio.chat.ui.activity;

class DelayedReloadRunnable implements Runnable {
    final CallTimerHandler parent;

    DelayedReloadRunnable(CallTimerHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.endCall();
    }
}
