/*
 * Behaves the same as GirlRegisterBackListener: a debounced listener that passes each accepted
 * click, with the clicked view, to GirlRegisterActivity.onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GirlRegisterClickListener extends DebouncingOnClickListener {
  final GirlRegisterActivityBinder binding;
  final GirlRegisterActivity activity;

  GirlRegisterClickListener(GirlRegisterActivityBinder binding,
                            GirlRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onClick(view);
  }
}
