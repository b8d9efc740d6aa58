/*
 * Closes the version tip dialog of SettingActivity when clicked, taking versionTipDialog from the
 * activity at the moment of the click.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class SettingDismissClickListener implements View.OnClickListener{
    final SettingActivity activity;

    SettingDismissClickListener(SettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.versionTipDialog.dismiss();
    }
}
