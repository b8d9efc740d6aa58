/*
 * Debounced click listener that passes each accepted click on its bound view to
 * BindPhoneActivity.onClick, so the activity can switch on the view's id.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener extends DebouncingOnClickListener {
  final BindPhoneUnbinder unbinder;

  final BindPhoneActivity activity;

  BindPhoneClickListener(BindPhoneUnbinder unbinder, BindPhoneActivity activity) {
    super();
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
