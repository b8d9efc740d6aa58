/*
 * Counts down once a second on the activity's handler and shows the remaining seconds, floored at
 * 0, in the loading tips.
 */
package com.rensavio.chat.ui.activity;

class CountdownTask implements Runnable {
    final VoiceChatViewActivity activity;

    CountdownTask(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reposted before the update, so ticking continues until the task is removed from the
        // handler.
        this.activity.handler.postDelayed(this, 1000);
        int seconds = activity.countdownSeconds--;
        if (seconds <= 0) {
            seconds = 0;
        }
        activity.loadingTips.setText("还有"+seconds+"秒抵达战场...");
    }
}
