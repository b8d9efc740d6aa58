/*
 * Debounced click listener that forwards each accepted tap to BoyRegisterActivity.onClick and
 * passes the tapped view along unchanged.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BoyRegisterClickListener3 extends DebouncingOnClickListener {
  final BoyRegisterBinding binding;
  final BoyRegisterActivity activity;

  BoyRegisterClickListener3(BoyRegisterBinding binding, BoyRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The DebouncingOnClickListener base calls this only for clicks it lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
