/*
 * Reacts to an account status code passed in by HomeActivity.HomeStatusTask. Code 5 logs the
 * offline string and calls setResult(1) on owner.outer. Code 4 only logs the reconnecting string.
 * Any other code does nothing.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.app.ChatApplication;

class AccountStatusRunnable implements Runnable {
    final HomeActivity.HomeStatusTask owner;
    final int code;

    AccountStatusRunnable(HomeActivity.HomeStatusTask owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        int i = this.code;
        if (i != 4) {
            if (i == 5) {
                Log.d(HomeActivity.TAG, ChatApplication.getInstance().getString(R.string.account_offline));
                this.owner.outer.setResult(1);
            }
            return;
        }
        Log.d(HomeActivity.TAG, ChatApplication.getInstance().getString(R.string.reconnecting));
    }
}
