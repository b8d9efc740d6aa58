/*
 * Toggles the soft keyboard when the attached view is clicked, showing it with no show flags if
 * hidden and hiding it with HIDE_NOT_ALWAYS if shown.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class MessageKeyboardToggleListener implements View.OnClickListener {

    final MessageActivity activity;

    MessageKeyboardToggleListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((InputMethodManager)this.activity.getSystemService("input_method")).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
