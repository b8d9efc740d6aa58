/*
 * Shows a short fixed-text Toast on GirlRegisterActivity; being a Runnable, it can be posted to
 * the UI thread.
 */
package com.rensavio.chat.ui.activity;

import android.widget.Toast;

class InvalidInviteCodeToast implements Runnable {
    final GirlRegisterActivity activity;

    InvalidInviteCodeToast(GirlRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, "邀请码不正确", Toast.LENGTH_SHORT).show();
    }
}
