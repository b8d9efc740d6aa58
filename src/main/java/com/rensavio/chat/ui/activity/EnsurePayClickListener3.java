/*
 * Debounced listener that EnsurePayBinder attaches to the ll_weixin view. Each accepted click
 * calls EnsurePayActivity.onClick with that view, so the activity's own handler acts on it.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnsurePayClickListener3 extends DebouncingOnClickListener {
  final EnsurePayBinder binding;
  final EnsurePayActivity activity;

  EnsurePayClickListener3(EnsurePayBinder binding, EnsurePayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
