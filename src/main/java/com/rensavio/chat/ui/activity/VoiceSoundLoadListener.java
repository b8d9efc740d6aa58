/*
 * Starts the activity's ringtone when SoundPool reports a load. Status 0 means success. play then
 * loops ringtoneSoundId until stopped (loop -1) at full volume and normal rate.
 */
package com.rensavio.chat.ui.activity;

import android.media.SoundPool;

class VoiceSoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final VoiceChatViewActivity activity;

    VoiceSoundLoadListener(VoiceChatViewActivity voiceChatViewActivity) {
        this.activity = voiceChatViewActivity;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status == 0) {
            soundPool.play(this.activity.ringtoneSoundId, 1.0f, 1.0f, 1, -1, 1.0f);
        }
    }
}
