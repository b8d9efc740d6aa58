/*
 * When run, builds an Intent for SelectionActivity with host.callback as context, puts
 * callback.account in the "userId" extra, and starts it from that same callback.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;

// Opens SelectionActivity for the current user.
class SelectionLaunchRunnable implements Runnable {

    final LoginResultCallback2 host;

    SelectionLaunchRunnable(LoginResultCallback2 loginResultCallback2) {
        this.host = loginResultCallback2;
    }

    @Override
    public void run() {
        Intent intent = new Intent(host.callback, SelectionActivity.class);
        intent.putExtra("userId", host.callback.account);
        host.callback.startActivity(intent);
    }
}
