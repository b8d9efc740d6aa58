/*
 * Debounced click listener holding a VipActivityUnbinder and a VIPActivity. Each accepted click
 * calls VIPActivity.onClick, which branches on the clicked view's id.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipClickListener3 extends DebouncingOnClickListener {
  final VipActivityUnbinder binding;
  final VIPActivity activity;

  VipClickListener3(VipActivityUnbinder binding, VIPActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
