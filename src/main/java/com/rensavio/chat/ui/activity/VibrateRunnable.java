package com.rensavio.chat.ui.activity;

import com.rensavio.chat.utils.DelayUtils;

/**
 * Posted by HomeActivity when a robot message arrives: one short buzz, as MessageActivity gives
 * for another anchor's message.
 */
class VibrateRunnable implements Runnable {
    final HomeActivity activity;

    VibrateRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DelayUtils.startVibrate(activity, 300);
    }
}
