/*
 * Debounced click listener for the anchor detail screen that passes each accepted tap, with the
 * tapped view, to the activity's onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailButtonListener extends DebouncingOnClickListener {

  final AnchorDetailActivityBinder binding;

  final AnchorDetailActivity activity;

  AnchorDetailButtonListener(AnchorDetailActivityBinder binding,
      AnchorDetailActivity anchorDetailActivity) {
    this.binding = binding;
    this.activity = anchorDetailActivity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onClick(v);
  }
}
