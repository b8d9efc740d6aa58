/*
 * On click, closes the dialog, starts LoginSelectActivity and finishes the settings screen, so
 * pressing back does not return to it. The dialog is dismissed first so it is not left attached to
 * a finishing activity.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final Dialog dialog;

    LogoutClickListener(SettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, LoginSelectActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
