/*
 * Forwards each click that ButterKnife's debounce accepts to MyCareActivity.onClick, and keeps the
 * MyCareActivityBinding it was constructed with.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCareClickListener3 extends DebouncingOnClickListener {
  final MyCareActivityBinding binding;
  final MyCareActivity activity;

  MyCareClickListener3(MyCareActivityBinding binding, MyCareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
