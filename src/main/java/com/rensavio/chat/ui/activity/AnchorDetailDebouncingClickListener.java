/*
 * Forwards clicks on a bound view to AnchorDetailActivity.onClick, with Butter Knife's
 * DebouncingOnClickListener dropping further clicks that arrive before its posted re-enable step
 * runs.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailDebouncingClickListener extends DebouncingOnClickListener{
    final AnchorDetailActivityBinder viewBinder;
    final AnchorDetailActivity activity;

    AnchorDetailDebouncingClickListener(AnchorDetailActivityBinder viewBinder, AnchorDetailActivity activity){
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
