/*
 * Click listener that dismisses the pay activity's exit dialog and then finishes that activity.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class DismissAndFinishClickListener implements View.OnClickListener {
    final EnsurePayActivity activity;

    DismissAndFinishClickListener(EnsurePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
