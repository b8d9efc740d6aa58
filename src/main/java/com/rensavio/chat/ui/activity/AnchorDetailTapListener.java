/*
 * Relays each debounced tap on an anchor detail view to the activity's onClick, handing over the
 * view that was tapped.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailTapListener extends DebouncingOnClickListener {

  final AnchorDetailActivityBinder binding;

  final AnchorDetailActivity activity;

  AnchorDetailTapListener(AnchorDetailActivityBinder binding, AnchorDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onClick(v);
  }
}
