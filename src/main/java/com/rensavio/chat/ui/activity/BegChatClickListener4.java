/*
 * Forwards each click that passes ButterKnife's debounce to BegChatActivity.onClick, and keeps the
 * BegChatActivityUnbinder it was constructed with.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BegChatClickListener4 extends DebouncingOnClickListener {
  final BegChatActivityUnbinder unbinder;
  final BegChatActivity activity;

  BegChatClickListener4(BegChatActivityUnbinder unbinder, BegChatActivity activity) {
    this.unbinder = unbinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
