/*
 * Debounced click listener that forwards every click to MyCareActivity.onClick. It keeps the
 * binding reference it is given but calls only the activity.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCareClickListener4 extends DebouncingOnClickListener {
  private final MyCareActivityBinding binding;

  private final MyCareActivity activity;

  MyCareClickListener4(MyCareActivityBinding binding, MyCareActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
    public void doClick(View p0) {
      activity.onClick(p0);
    }
}
