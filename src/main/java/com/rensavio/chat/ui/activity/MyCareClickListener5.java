/*
 * Debounced click listener that passes each accepted click to MyCareActivity.onClick with the
 * clicked view, so the activity can branch on its id.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCareClickListener5 extends DebouncingOnClickListener {
  final MyCareActivityBinding unbinder;

  final MyCareActivity activity;

  MyCareClickListener5(MyCareActivityBinding unbinder, MyCareActivity activity) {
    super();
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
