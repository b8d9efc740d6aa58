/*
 * Debounced click listener that forwards each accepted click to TermsActivity.onClick, passing the
 * clicked view so the activity can switch on its id.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsClickListener extends DebouncingOnClickListener {
  final TermsUnbinder unbinder;

  final TermsActivity activity;

  TermsClickListener(TermsUnbinder unbinder, TermsActivity activity) {
    super();
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
