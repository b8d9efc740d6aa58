/*
 * Forwards each pick-image callback from the photo dialog straight to Activity_Report, which then
 * runs its own pickImages method.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.chat.ChatDialogs;

class ActivityReportCallback implements ChatDialogs.DynamicPhotoDialog.DynamicPhotoDialogListener {
    final Activity_Report activity;

    ActivityReportCallback(Activity_Report activity_Report) {
        this.activity = activity_Report;
    }

    @Override
    public void onPickImage() {
        this.activity.pickImages();
    }
}
