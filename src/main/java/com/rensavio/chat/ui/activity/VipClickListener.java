/*
 * ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the next frame;
 * each accepted click goes to VIPActivity.onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipClickListener extends DebouncingOnClickListener {
  final VipActivityUnbinder owner;
  final VIPActivity activity;

  VipClickListener(VipActivityUnbinder owner, VIPActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
