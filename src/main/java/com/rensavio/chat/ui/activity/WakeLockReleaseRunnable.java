/*
 * Releases the wake lock captured at construction when run, so the release can be scheduled apart
 * from acquiring; a null lock is skipped.
 */
package com.rensavio.chat.ui.activity;

import android.os.PowerManager;

class WakeLockReleaseRunnable implements Runnable {
  final IncomingMessageTask binding;
  final PowerManager.WakeLock wakeLock;

  WakeLockReleaseRunnable(IncomingMessageTask binding,
                          PowerManager.WakeLock wakeLock) {
    this.binding = binding;
    this.wakeLock = wakeLock;
  }

  @Override
  public void run() {
    if (wakeLock != null) {
      wakeLock.release();
    }
  }
}
