/*
 * TimerTask that starts HomeActivity from the report activity held by the
 * ReportSubmitClickListener that scheduled it; it runs on the Timer's thread, not the UI thread.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;

import java.util.TimerTask;

class HomeRedirectTask extends TimerTask {
    final ReportSubmitClickListener reportListener;

    HomeRedirectTask(ReportSubmitClickListener listener){
        this.reportListener = listener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(reportListener.report, HomeActivity.class);
        reportListener.report.startActivity(intent);
    }
}
