/*
 * Handles the report item of the RealAnchorDetailActivity menu: it closes the popup and opens
 * Activity_Report with no extras.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class ReportClickListener implements View.OnClickListener {
    final RealAnchorDetailActivity activity;

    ReportClickListener(RealAnchorDetailActivity realanchordetailactivity)
    {
        activity = realanchordetailactivity;
       
    }

    public void onClick(View v) {
        activity.menuPopup.dismiss();
        Intent intent = new Intent(activity, Activity_Report.class);
        activity.startActivity(intent);
    }
}
