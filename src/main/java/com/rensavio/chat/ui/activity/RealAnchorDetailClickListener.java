/*
 * Debounced click listener that forwards each accepted click to RealAnchorDetailActivity.onClick,
 * which picks the action by view; the base class drops rapid repeats.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealAnchorDetailClickListener extends DebouncingOnClickListener {
    final RealAnchorDetailActivityBinder outerAdapter;
    final RealAnchorDetailActivity activity;

    RealAnchorDetailClickListener(RealAnchorDetailActivityBinder outerAdapter, RealAnchorDetailActivity activity){
        super();

        this.outerAdapter = outerAdapter;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        activity.onClick(view);
    }
}
