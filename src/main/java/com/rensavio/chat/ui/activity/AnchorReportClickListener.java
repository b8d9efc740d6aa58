/*
 * Closes the activity's menuPopup, then starts Activity_Report with a plain intent that carries no
 * extras.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class AnchorReportClickListener implements View.OnClickListener {
    final AnchorDetailActivity activity;

    AnchorReportClickListener(AnchorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.menuPopup.dismiss();
        Intent task = new Intent(this.activity, Activity_Report.class);
        this.activity.startActivity(task);
    }
}
