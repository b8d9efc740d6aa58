/*
 * Closes the CommissionActivity when its bound view is clicked, with no result set and no other
 * work.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class CommissionBackListener implements View.OnClickListener {
    final CommissionActivity activity;

    CommissionBackListener(CommissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
