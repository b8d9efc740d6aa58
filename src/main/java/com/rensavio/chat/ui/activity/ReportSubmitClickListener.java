/*
 * Validates the report text. When it has 1 to 199 characters, it shows the confirmation layout,
 * hides the submit button, clears the input and opens HomeActivity two seconds later through a
 * one-shot Timer.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.utils.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

class ReportSubmitClickListener implements View.OnClickListener{
    final Activity_Report report;

    ReportSubmitClickListener(Activity_Report report){
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        int size = report.editv.getText().toString().length();
        if (report.editv.getText().toString().length() < 1) {
            AppUtils.showToast(report, "请填入内容,感谢配合");
        } else if (report.editv.getText().toString().length() > 199) {
            AppUtils.showToast(report, "您填入的内容过多");
        } else {
            report.linearLayout.setVisibility(View.VISIBLE);

            report.commit.setVisibility(View.GONE);

            report.editv.setText("");

            final Timer timer = new Timer();
            final TimerTask redirect = new HomeRedirectTask(this);
            // The wrapper runs HomeRedirectTask on the Timer's thread and cancels the timer in
            // finally, so the timer thread ends even if the redirect throws.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        redirect.run();
                    } finally {
                        timer.cancel();
                    }
                }
            }, 2000);
        }
    }
}
