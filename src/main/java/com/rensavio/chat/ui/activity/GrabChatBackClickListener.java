/*
 * Passes each click on the back view that gets through ButterKnife's debounce to
 * GrabChatActivity's onClick, along with the clicked view.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrabChatBackClickListener extends DebouncingOnClickListener {
  final GrabChatActivity_ViewBinding parent;
  final GrabChatActivity activity;

  GrabChatBackClickListener(GrabChatActivity_ViewBinding parent, GrabChatActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
