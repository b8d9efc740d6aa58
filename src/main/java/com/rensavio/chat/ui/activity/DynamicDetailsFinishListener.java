/*
 * Click listener that closes the DynamicDetailsActivity it was built with by calling finish on
 * every click.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class DynamicDetailsFinishListener implements View.OnClickListener {
    final DynamicDetailsActivity activity;
    DynamicDetailsFinishListener(DynamicDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
