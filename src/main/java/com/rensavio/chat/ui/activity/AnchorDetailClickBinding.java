/*
 * Passes each click that gets through ButterKnife's debounce to the AnchorDetailActivity's
 * onClick, along with the clicked view. The parent binder is stored alongside.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorDetailClickBinding extends DebouncingOnClickListener {
  final AnchorDetailActivityBinder parent;
  final AnchorDetailActivity  activity;

  AnchorDetailClickBinding(AnchorDetailActivityBinder parent, AnchorDetailActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
