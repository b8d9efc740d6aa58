/*
 * Runnable that finishes the VideoChatViewActivity it was built with whenever it is run.
 */
package com.rensavio.chat.ui.activity;

class VideoChatFinishRunnable implements Runnable {
    final VideoChatViewActivity activity;

    VideoChatFinishRunnable(VideoChatViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
