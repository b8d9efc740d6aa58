/*
 * Keeps LoginSelectActivity.agreed in step with a compound button's checked state and logs each
 * change. agreed always holds the value the button last reported.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;
import android.widget.CompoundButton;

class LoginSelectCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginSelectActivity activity;

    LoginSelectCheckListener(LoginSelectActivity loginSelectActivity) {
        this.activity = loginSelectActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Log.i("2021年3月4日", "onCheckedChanged: " + z);
        this.activity.agreed = z;
    }
}
