/*
 * Click listener that dismisses SettingActivity's versionTipDialog, reading the field at click
 * time so it acts on whichever dialog is current.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class SettingDialogClickListener implements View.OnClickListener{
    final SettingActivity activity;

    SettingDialogClickListener(SettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.versionTipDialog.dismiss();
    }
}
