/*
 * Debounced Butter Knife click listener that routes each accepted click to
 * RealAnchorDetailActivity.onClick; the binder field is not read here.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealAnchorDetailClickListener4 extends DebouncingOnClickListener {
    final RealAnchorDetailActivityBinder binding;

    final RealAnchorDetailActivity target;

    RealAnchorDetailClickListener4(RealAnchorDetailActivityBinder binding, RealAnchorDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
