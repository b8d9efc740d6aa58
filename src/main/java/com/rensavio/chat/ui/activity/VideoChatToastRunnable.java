/*
 * Runnable that shows its message as a long toast with the application context, so it can be
 * posted to the main thread from any thread.
 */
package com.rensavio.chat.ui.activity;

import android.widget.Toast;

class VideoChatToastRunnable implements Runnable {
  final VideoChatViewActivity activity;
  final String message;

  VideoChatToastRunnable(VideoChatViewActivity activity,
                         String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run() {
    Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
  }
}
