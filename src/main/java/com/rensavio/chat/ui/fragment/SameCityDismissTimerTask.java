/*
 * Timer callback that only posts SameCityDismissTask to the fragment's handler, because Timer runs
 * tasks on its own background thread.
 */
package com.rensavio.chat.ui.fragment;

import java.util.TimerTask;

class SameCityDismissTimerTask extends TimerTask {
    final SameCityFragment fragment;

    SameCityDismissTimerTask(SameCityFragment sameCityFragment) {
        this.fragment = sameCityFragment;
    }

    public void run() {
        this.fragment.handler.post(new SameCityDismissTask(this));
    }
}
