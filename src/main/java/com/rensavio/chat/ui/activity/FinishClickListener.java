/*
 * Click handler that closes the MyWantActivity it holds by calling finish on it.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final MyWantActivity activity;

    FinishClickListener(MyWantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
