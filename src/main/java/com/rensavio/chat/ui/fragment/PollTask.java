package com.rensavio.chat.ui.fragment;

import java.util.TimerTask;

/**
 * Timer 任务
 */
class PollTask extends TimerTask {

    final NavDynamicFragment fragment;

    PollTask(NavDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The work is posted to the fragment's handler.
        DismissDialogTask RTask = new DismissDialogTask(this);
        fragment.handler.post(RTask);
    }
}
