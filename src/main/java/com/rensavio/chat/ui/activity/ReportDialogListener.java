/*
 * Cancel listener for the report screen's photo dialog; onCancel does nothing, so cancelling
 * leaves the activity as it was.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.chat.ChatDialogs;

class ReportDialogListener implements ChatDialogs.DynamicPhotoDialog.PublishDialogCancelListener {
    final Activity_Report activity;

    ReportDialogListener(Activity_Report report) {
        this.activity = report;
    }

    @Override
    public void onCancel() {
    }
}
