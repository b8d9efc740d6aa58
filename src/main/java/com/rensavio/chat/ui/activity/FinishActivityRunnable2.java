/*
 * Runnable that finishes VoiceChatViewActivity whenever it is run, so closing the screen can be
 * posted or scheduled.
 */
package com.rensavio.chat.ui.activity;

class FinishActivityRunnable2 implements Runnable {
    final VoiceChatViewActivity activity;

    FinishActivityRunnable2(VoiceChatViewActivity voiceChatViewActivity) {
        this.activity = voiceChatViewActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}
