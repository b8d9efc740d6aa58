/*
 * Timer task that calls loadMessages(false) each time it runs, on the Timer's own thread.
 */
package com.rensavio.chat.ui.activity;

import java.util.TimerTask;

class KefuRefreshTask extends TimerTask {
    final KefuActivity activity;

    KefuRefreshTask(KefuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.loadMessages(false);
    }
}
