/*
 * Runnable that shows a given message as a short toast in StartActivity's context each time it
 * runs, for example when it is posted to the UI thread.
 */
package com.rensavio.chat.ui.activity;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    final StartActivity activity;

    final String _message;

    ToastRunnable(StartActivity activity, String message) {
        this.activity = activity;
        this._message = message;
    }

    @Override
    public void run() {

        Toast.makeText(activity, _message, Toast.LENGTH_SHORT).show();
    }
}
