/*
 * Menu entry that dismisses the popup and then opens Activity_Report, passing no extras.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class MessageReportMenuListener implements View.OnClickListener {
    final MessageActivity activity;

    MessageReportMenuListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.menuPopup.dismiss();
        Intent intent = new Intent(this.activity, Activity_Report.class);
        this.activity.startActivity(intent);
    }
}
