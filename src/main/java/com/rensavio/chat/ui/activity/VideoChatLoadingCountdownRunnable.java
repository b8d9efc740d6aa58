/*
 * Shows a once-per-second countdown on the activity's loading label, driven by its maxRetry
 * counter.
 */
package com.rensavio.chat.ui.activity;

class VideoChatLoadingCountdownRunnable implements Runnable {

  final VideoChatViewActivity activity;

  VideoChatLoadingCountdownRunnable(VideoChatViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Reposts itself before updating, so it keeps ticking every second until removed from the
    // handler.
    this.activity.handler.postDelayed(this, 1000L);
    // Post-decrement shows the old value: maxRetry 2 displays 2, 1, then 0 forever, while maxRetry
    // keeps going negative.
    int seconds = this.activity.maxRetry--;
    if (seconds <= 0) {
      seconds = 0;
    }

    this.activity.loadingTips.setText("还有"+seconds+"秒抵达战场...");

  }
}
