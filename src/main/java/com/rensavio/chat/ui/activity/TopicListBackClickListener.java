/*
 * Click listener that finishes the TopicListActivity it was given, which closes that screen.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class TopicListBackClickListener implements View.OnClickListener {

    final TopicListActivity activity;

    TopicListBackClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
