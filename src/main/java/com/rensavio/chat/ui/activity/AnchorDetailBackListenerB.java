/*
 * Debounced ButterKnife click listener for a second bound view. It hands each click to
 * AnchorDetailActivity.onClick, and DebouncingOnClickListener drops rapid repeat taps before they
 * arrive.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailBackListenerB extends DebouncingOnClickListener {
    final AnchorDetailActivity activity;
    final AnchorDetailActivityBinder binder;

    AnchorDetailBackListenerB(AnchorDetailActivityBinder anchorDetailActivityBinder, AnchorDetailActivity anchorDetailActivity) {
        this.binder = anchorDetailActivityBinder;
        this.activity = anchorDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
