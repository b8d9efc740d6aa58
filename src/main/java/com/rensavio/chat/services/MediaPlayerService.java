/*
 * Android service with no behavior of its own; onBind returns null, so clients cannot bind to it.
 */
package com.rensavio.chat.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MediaPlayerService extends Service {
    public MediaPlayerService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
