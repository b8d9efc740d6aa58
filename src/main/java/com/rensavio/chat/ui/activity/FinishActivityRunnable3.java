package com.rensavio.chat.ui.activity;

/**
 * Closes BegChatActivity on the UI thread once the request has received any response.
 */
class FinishActivityRunnable3 implements Runnable {
    final BegChatResponseCallback owner;

    FinishActivityRunnable3(BegChatResponseCallback begChatResponseCallback) {
        this.owner = begChatResponseCallback;
    }

    @Override
    public void run() {
        this.owner.activity.finish();
    }
}
