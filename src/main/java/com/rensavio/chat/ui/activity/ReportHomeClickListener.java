/*
 * Starts HomeActivity from the report screen with a plain intent. No finish call follows, so the
 * report screen is left running.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class ReportHomeClickListener implements View.OnClickListener {
    final Activity_Report report;

    ReportHomeClickListener(Activity_Report report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.report, HomeActivity.class);
        this.report.startActivity(intent);
    }
}
