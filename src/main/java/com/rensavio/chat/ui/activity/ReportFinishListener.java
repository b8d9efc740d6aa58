/*
 * Click listener that finishes Activity_Report, so a click closes the report screen with no result
 * set.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class ReportFinishListener implements View.OnClickListener {
  final Activity_Report activity;

  ReportFinishListener(Activity_Report activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
