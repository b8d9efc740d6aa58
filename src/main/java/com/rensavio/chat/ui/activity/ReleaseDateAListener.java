/*
 * Writes the value picked in the bottom picker dialog straight into the activity's tvAA text view,
 * with no checks or conversion.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.ListDialog.BottomPickerDialog;

class ReleaseDateAListener implements BottomPickerDialog.OnValueSelectedListener {
    final ReleaseDateActivity activity;

    ReleaseDateAListener(ReleaseDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String value) {
        activity.tvAA.setText(value);
    }
}
