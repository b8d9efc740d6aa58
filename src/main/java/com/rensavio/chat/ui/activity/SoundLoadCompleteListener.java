/*
 * Starts BegChatActivity's sound once SoundPool reports the sample as loaded.
 */
package com.rensavio.chat.ui.activity;

import android.media.SoundPool;

class SoundLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    final BegChatHandler handler;

    SoundLoadCompleteListener(BegChatHandler begcharhandler)
    {
        handler = begcharhandler;
        
    }

    public void onLoadComplete(SoundPool soundPool1, int sampleId, int status) {
        if (status == 0) {
            // Status 0 means loaded. The sample plays at full volume on both channels, with
            // priority 1, looping without end (-1), at normal rate.
            soundPool1.play(handler.activity.status, 1.0F, 1.0F, 1, -1, 1.0F);
        }
    }
}
