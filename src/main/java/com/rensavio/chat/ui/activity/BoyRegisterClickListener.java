/*
 * Debounced click handler that passes each click the debouncing base class lets through to the
 * register activity's onClick, which picks the action by view id.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BoyRegisterClickListener extends DebouncingOnClickListener {
  final BoyRegisterBinding target;

  final BoyRegisterActivity activity;

  BoyRegisterClickListener(BoyRegisterBinding target, BoyRegisterActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
