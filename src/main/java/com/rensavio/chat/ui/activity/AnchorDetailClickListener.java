/*
 * Debounced click handler that passes every click, with the clicked view, to
 * AnchorDetailActivity.onClick, so the activity decides what each bound view does.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailClickListener extends DebouncingOnClickListener {
    final AnchorDetailActivity activity;
    final AnchorDetailActivityBinder wrapper;

    AnchorDetailClickListener(AnchorDetailActivityBinder anchorDetailActivityBinder, AnchorDetailActivity anchorDetailActivity) {
        this.wrapper = anchorDetailActivityBinder;
        this.activity = anchorDetailActivity;
    }

    /**
     * DebouncingOnClickListener calls this from its onClick only for clicks it does not drop as
     * repeats.
     */
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
