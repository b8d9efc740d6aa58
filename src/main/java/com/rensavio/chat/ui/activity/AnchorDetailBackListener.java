/*
 * Debounced ButterKnife click listener that forwards clicks on its bound view to
 * AnchorDetailActivity.onClick. DebouncingOnClickListener ignores further clicks until the pending
 * one has been handled.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailBackListener extends DebouncingOnClickListener {
    final AnchorDetailActivity activity;
    final AnchorDetailActivityBinder binder;

    AnchorDetailBackListener(AnchorDetailActivityBinder anchorDetailActivityBinder, AnchorDetailActivity anchorDetailActivity) {
        this.binder = anchorDetailActivityBinder;
        this.activity = anchorDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
