package com.rensavio.chat.ui.activity;

import com.rensavio.chat.utils.DelayUtils;

/**
 * Posted by HomeActivity when a robot message arrives: one short buzz, not repeated.
 */
class VibrateRunnable implements Runnable {
    final HomeActivity activity;

    VibrateRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DelayUtils.startVibrate(activity, new long[]{0L, 200L}, -1);
    }
}
