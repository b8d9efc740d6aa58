/*
 * Releases a screen wake lock when run; ChatSocketClient posts it five seconds after acquiring the
 * lock.
 */
package com.rensavio.chat.ui.weight;

import android.os.PowerManager;

class WakeLockReleaser implements Runnable{
    final ChatSocketClient owner;
    final PowerManager.WakeLock wakeLock;

    WakeLockReleaser(ChatSocketClient owner, PowerManager.WakeLock wakeLock) {
        this.owner = owner;
        this.wakeLock = wakeLock;
    }

    @Override
    public void run() {
        if (wakeLock != null) {
            wakeLock.release();
        }
    }
}
