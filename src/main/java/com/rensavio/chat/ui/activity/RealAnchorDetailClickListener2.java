/*
 * Passes each click that the debouncing base class lets through to
 * RealAnchorDetailActivity.onClick with the clicked view. It also keeps the
 * RealAnchorDetailActivityBinder given at construction.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealAnchorDetailClickListener2 extends DebouncingOnClickListener {
    final RealAnchorDetailActivityBinder holder;
    final RealAnchorDetailActivity activity;

    RealAnchorDetailClickListener2(RealAnchorDetailActivityBinder holder, RealAnchorDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
