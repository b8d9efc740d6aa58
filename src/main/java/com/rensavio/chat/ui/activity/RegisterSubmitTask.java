package com.rensavio.chat.ui.activity;

/**
 * Runs on the UI thread after AnchorDetailResponseCallback has set the anchor's wanted place, and
 * shows it.
 */
class RegisterSubmitTask implements Runnable {
    final AnchorDetailResponseCallback callback;

    RegisterSubmitTask(AnchorDetailResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.bindWantPlace();
    }
}
