/*
 * ButterKnife click listener that forwards clicks to BegChatActivity.onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BegChatClickListener2 extends DebouncingOnClickListener {
  final BegChatActivityUnbinder parent;
  final BegChatActivity activity;

  BegChatClickListener2(BegChatActivityUnbinder parent, BegChatActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
