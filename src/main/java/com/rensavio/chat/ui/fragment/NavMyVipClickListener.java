/*
 * Forwards a click on the VIP row to the fragment's onClick; DebouncingOnClickListener drops rapid
 * repeat clicks before doClick runs.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMyVipClickListener extends DebouncingOnClickListener {
  final NavMyFragmentBinding binder;

  final NavMyFragment fragment;

  NavMyVipClickListener(NavMyFragmentBinding butterKnifeBinder, NavMyFragment target) {
    this.binder = butterKnifeBinder;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
