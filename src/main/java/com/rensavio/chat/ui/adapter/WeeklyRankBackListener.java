/*
 * Back-button handler for the weekly rank header. Clicking it finishes the activity that the
 * clicked view belongs to.
 */
package com.rensavio.chat.ui.adapter;

import android.app.Activity;
import android.view.View;

class WeeklyRankBackListener implements View.OnClickListener {

    final WeeklyRankAdapter.HeaderHolder holder;

    WeeklyRankBackListener(WeeklyRankAdapter.HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // closes the activity hosting the rank list
        ((Activity) view.getContext()).finish();
    }
}
