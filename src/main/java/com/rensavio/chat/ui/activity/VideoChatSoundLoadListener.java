/*
 * When SoundPool finishes loading with status 0 (success), it plays the activity's soundId, not
 * the loaded sampleId. Playback is at full volume on both channels, loops without end (-1) and
 * runs at normal rate. Any other status plays nothing.
 */
package com.rensavio.chat.ui.activity;

import android.media.SoundPool;

class VideoChatSoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final VideoChatViewActivity activity;

    VideoChatSoundLoadListener(VideoChatViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId ,int status) {
        if (status == 0) {
            soundPool.play(activity.soundId, 1, 1,1, -1, 1);
        }
    }
}
