/*
 * Click listener for the weekly rank header. It keeps references to the header holder and its
 * adapter, and clicking it performs no action.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {

    final WeeklyRankAdapter.HeaderHolder holder;
    final WeeklyRankAdapter adapter;

    HeaderClickListener(WeeklyRankAdapter.HeaderHolder holder, WeeklyRankAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }


    @Override
    public void onClick(View v) {
    }
}
