/*
 * Runs after a payment status check. When the result equals "SUCCESS", it opens HomeActivity and
 * finishes the paying activity; for any other result it does nothing.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;

class HomeRedirectRunnable implements Runnable {
    final PayStatusCallback holder;
    final String result;

    HomeRedirectRunnable(PayStatusCallback holder, String result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        // The comparison is case-sensitive, and a null result throws here.
        if (result.equals("SUCCESS")) {
            Intent intent = new Intent(holder.activity, HomeActivity.class);

            holder.activity.startActivity(intent);
            holder.activity.finish();
        }
    }
}
