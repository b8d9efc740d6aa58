/*
 * Agora RTC engine event handler for VoiceChatViewActivity. Callbacks for a user going offline or
 * muting audio are re-posted to the UI thread with their user id and reason or mute flag.
 */
package com.rensavio.chat.ui.activity;

import io.agora.rtc.IRtcEngineEventHandler;

class VoiceChatEngineHandler extends IRtcEngineEventHandler {
    final VoiceChatViewActivity activity;

    VoiceChatEngineHandler(VoiceChatViewActivity voiceChatViewActivity) {
        this.activity = voiceChatViewActivity;
    }

    /**
     * Engine callbacks arrive off the main thread, so view work is moved to a runnable on the UI
     * thread.
     */
    public void onUserOffline(int i, int i2) {
        this.activity.runOnUiThread(new VoiceChatUpdateRunnable(this, i, i2));
    }

    public void onUserMuteAudio(int i, boolean z) {
        this.activity.runOnUiThread(new VoiceChatSetRunnable(this, i, z));
    }
}
