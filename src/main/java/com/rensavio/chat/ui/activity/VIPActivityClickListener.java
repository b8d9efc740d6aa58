/*
 * Debounced click handler that passes each click the debouncing base class lets through to the VIP
 * activity's onClick, which picks the action by view id.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VIPActivityClickListener extends DebouncingOnClickListener {
  final VipActivityUnbinder target;

  final VIPActivity activity;

  VIPActivityClickListener(VipActivityUnbinder target, VIPActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
