/*
 * Click listener for a view bound by AnchorDetailActivityBinder that passes each accepted click,
 * with its view, to AnchorDetailActivity.onClick, while DebouncingOnClickListener drops rapid
 * repeat taps before doClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailClickListener2 extends DebouncingOnClickListener {
    final AnchorDetailActivity activity;
    final AnchorDetailActivityBinder owner;

    AnchorDetailClickListener2(AnchorDetailActivityBinder anchorDetailActivityBinder, AnchorDetailActivity anchorDetailActivity) {
        this.owner = anchorDetailActivityBinder;
        this.activity = anchorDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
