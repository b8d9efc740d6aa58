/*
 * When run, ends the current call of the activity held by the timer handler.
 */
package com.rensavio.chat.ui.activity;

class ReloadRunnable implements Runnable {
    final VoiceChatTimerHandler host;

    ReloadRunnable(VoiceChatTimerHandler host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.activity.endCall();
    }
}
