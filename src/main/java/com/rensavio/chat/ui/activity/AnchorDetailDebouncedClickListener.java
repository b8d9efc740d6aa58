/*
 * Debounced click listener that hands accepted clicks on its bound view to
 * AnchorDetailActivity.onClick, so the activity tells its views apart by the view argument;
 * DebouncingOnClickListener filters rapid repeats first.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailDebouncedClickListener extends DebouncingOnClickListener {
    final AnchorDetailActivity activity;
    final AnchorDetailActivityBinder owner;

    AnchorDetailDebouncedClickListener(AnchorDetailActivityBinder anchorDetailActivityBinder, AnchorDetailActivity anchorDetailActivity) {
        this.owner = anchorDetailActivityBinder;
        this.activity = anchorDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
