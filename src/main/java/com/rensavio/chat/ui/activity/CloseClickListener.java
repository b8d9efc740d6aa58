/*
 * Click listener that finishes the given TopicActivity, closing that screen, on any tap.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TopicActivity activity;

    CloseClickListener(TopicActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
