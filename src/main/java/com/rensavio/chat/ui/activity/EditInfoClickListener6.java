/*
 * Debounced click listener that hands each accepted click to EditInfoActivity.onClick with the
 * clicked view, letting the activity choose by view id.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoClickListener6 extends DebouncingOnClickListener {
  final EditInfoActivityBinding unbinder;

  final EditInfoActivity activity;

  EditInfoClickListener6(EditInfoActivityBinding unbinder, EditInfoActivity activity) {
    super();
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
