/*
 * Debounced ButterKnife click listener for a third bound view. It passes clicks to
 * AnchorDetailActivity.onClick with the tapped view, and its base class drops rapid repeat taps.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailBackListenerC extends DebouncingOnClickListener {
    final AnchorDetailActivity activity;
    final AnchorDetailActivityBinder binder;

    AnchorDetailBackListenerC(AnchorDetailActivityBinder anchorDetailActivityBinder, AnchorDetailActivity anchorDetailActivity) {
        this.binder = anchorDetailActivityBinder;
        this.activity = anchorDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
