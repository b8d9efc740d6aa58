/*
 * Debounced click listener built with GirlRegisterActivityBinder; each accepted click is passed,
 * with its view, to GirlRegisterActivity.onClick, while rapid repeat taps are dropped.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GirlRegisterBackListener extends DebouncingOnClickListener {
  final GirlRegisterActivityBinder binding;
  final GirlRegisterActivity activity;

  GirlRegisterBackListener(GirlRegisterActivityBinder binding,
                           GirlRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onClick(view);
  }
}
