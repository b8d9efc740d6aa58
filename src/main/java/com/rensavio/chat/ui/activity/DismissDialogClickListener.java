/*
 * On click, closes the given dialog and does nothing else. The SettingActivity reference is kept
 * but never touched by the click.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(SettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
