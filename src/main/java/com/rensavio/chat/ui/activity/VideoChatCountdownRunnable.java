package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.utils.AppUtils;

class VideoChatCountdownRunnable implements Runnable {
    final VideoChatViewActivity activity;

    VideoChatCountdownRunnable(VideoChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cycles through the first four tips; for example, tick 5 shows tips[1].
        int r = this.activity.pollCount % 4;
        this.activity.tips.setText(AppUtils.getConnectingTips()[r]);
        // Reposted every second, so the checks below run once per tick.
        this.activity.handler.postDelayed(this, 1000);
        this.activity.pollCount++;
        // Cancel controls show from tick 15 only for an outgoing call (isSelfCall). From tick 30 the call
        // is hung up.
        if (this.activity.pollCount >= 15 && this.activity.isSelfCall) {
            this.activity.btn_cancel.setVisibility(View.VISIBLE);
            this.activity.txt_cancel.setVisibility(View.VISIBLE);
        }
        if (this.activity.pollCount >= 30) {
            this.activity.endCall();
        }
    }
}
