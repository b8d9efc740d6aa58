/*
 * Built by IncomingMessageTask, this releases its wake lock when run and skips a null lock. On a
 * reference-counted lock that is no longer held, release() throws RuntimeException.
 */
package com.rensavio.chat.ui.activity;

import android.os.PowerManager;

class WakeLockReleaser implements Runnable {
    final IncomingMessageTask parent;
    final PowerManager.WakeLock lock;

    WakeLockReleaser(IncomingMessageTask task, PowerManager.WakeLock wakeLock) {
        parent = task;
        lock = wakeLock;
    }

    @Override
    public void run() {
        PowerManager.WakeLock lock2 = lock;
        if (lock2 != null) {
            lock2.release();
        }
    }
}
