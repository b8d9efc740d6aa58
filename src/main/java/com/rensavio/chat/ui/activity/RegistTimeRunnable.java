/*
 * After registration, records the current time under "RegistTime" and sets "postSystemNum" to 1 in
 * shared preferences, then calls the activity's goToHome, so both values are written before
 * navigation.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.utils.TimeUtils;
import com.rensavio.chat.utils.SpUtils;

class RegistTimeRunnable implements Runnable {

    final BoyRegisterCallback owner;

    RegistTimeRunnable(BoyRegisterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SpUtils.putString
                (owner.activity.getApplicationContext(), "RegistTime", TimeUtils.getCurrentTime());
        SpUtils.putInt(owner.activity.getApplicationContext(), "postSystemNum", 1);

        owner.activity.goToHome();
    }
}
