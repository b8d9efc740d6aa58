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
        int r = this.activity.waitSeconds % 4;
        this.activity.tips.setText(AppUtils.getCallTips()[r]);
        // Reposted every second, so the checks below run once per tick.
        this.activity.handler.postDelayed(this, 1000);
        this.activity.waitSeconds++;
        // Cancel controls show from tick 15 only when cancelEnabled is set. From tick 30 the call
        // is hung up.
        if (this.activity.waitSeconds >= 15 && this.activity.cancelEnabled) {
            this.activity.btn_cancel.setVisibility(View.VISIBLE);
            this.activity.txt_cancel.setVisibility(View.VISIBLE);
        }
        if (this.activity.waitSeconds >= 30) {
            this.activity.hangUp();
        }
    }
}
