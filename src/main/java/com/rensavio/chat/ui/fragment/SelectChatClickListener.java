/*
 * Forwards clicks bound by SwitchVideoBinding to the select-chat fragment's onClick, once
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectChatClickListener extends DebouncingOnClickListener {
  final SwitchVideoBinding binder;

  final NavSelectChatFragment fragment;

  SelectChatClickListener(SwitchVideoBinding butterKnifeBinder, NavSelectChatFragment target) {
    this.binder = butterKnifeBinder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
