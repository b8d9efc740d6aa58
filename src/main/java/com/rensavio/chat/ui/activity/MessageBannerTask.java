/*
 * Timer task that shows a message in the activity's banner. It posts one of two text runnables,
 * chosen by whether the message contains .mp3, then sets contentText to the message after leading
 * spaces, and queues the message to the activity's handler as a what = 1 message. Every view
 * change goes through runOnUiThread, because a TimerTask runs on the timer's own thread.
 */
package com.rensavio.chat.ui.activity;

import android.os.Message;
import android.util.Log;

import java.util.TimerTask;

class MessageBannerTask extends TimerTask {

    final DelayedSendCallback owner;
    final String message;

    MessageBannerTask(DelayedSendCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }
    @Override
    public void run() {
        if (this.message.contains(".mp3")) {
            this.owner.activity
                    .runOnUiThread(new TextUpdateRunnable(this));
        } else {
            this.owner.activity
                    .runOnUiThread(new TextRefreshRunnable(this));
        }
        Log.d(this.owner.activity.TAG, "即将显示消息" + this.message);
        this.owner.activity.runOnUiThread(() -> this.owner.activity.contentText.setText("     " + this.message));
        Message msg = new Message();
        msg.obj = this.message;
        msg.what = 1;
        // The message goes back to handler as what = 1 after five seconds (1000 * 5 ms).
        owner.activity.handler.sendMessageDelayed(msg, 1000 * 5);
    }
}
