/*
 * Forwards each click that passes ButterKnife's debounce to TelFeeActivity.onClick, and keeps the
 * TelFeeActivityBinding it was given.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TelFeeClickListener2 extends DebouncingOnClickListener {
  final TelFeeActivityBinding binding;
  final TelFeeActivity activity;

  TelFeeClickListener2(TelFeeActivityBinding binding, TelFeeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
