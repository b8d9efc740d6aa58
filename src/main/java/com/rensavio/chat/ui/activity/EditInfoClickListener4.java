/*
 * Forwards each click accepted by ButterKnife's debounce to EditInfoActivity.onClick, keeping the
 * EditInfoActivityBinding it was constructed with.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoClickListener4 extends DebouncingOnClickListener {
  final EditInfoActivityBinding binding;
  final EditInfoActivity activity;

  EditInfoClickListener4(EditInfoActivityBinding binding, EditInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
