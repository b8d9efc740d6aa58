/*
 * Debounced listener built by ReturnDescActivityBinding; each accepted click is passed, with the
 * clicked view, to ReturnDescActivity.onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnDescClickListener extends DebouncingOnClickListener {
  final ReturnDescActivityBinding binding;
  final ReturnDescActivity activity;

  ReturnDescClickListener(ReturnDescActivityBinding binding,
                          ReturnDescActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onClick(view);
  }
}
