/*
 * Debounced click listener that forwards every click to EditInfoActivity.onClick. It holds the
 * binding and activity references given at construction but calls only the activity.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoClickListener5 extends DebouncingOnClickListener {
  private final EditInfoActivityBinding binding;

  private final EditInfoActivity activity;

  EditInfoClickListener5(EditInfoActivityBinding binding, EditInfoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
    public void doClick(View p0) {
      activity.onClick(p0);
    }
}
