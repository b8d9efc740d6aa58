/*
 * ButterKnife click listener passing clicks to CoinActivity.onClick. Through
 * DebouncingOnClickListener, rapid repeat clicks are dropped before doClick runs.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinClickListener2 extends DebouncingOnClickListener {
  final CoinActivityBinding parent;
  final CoinActivity activity;

  CoinClickListener2(CoinActivityBinding parent, CoinActivity activity) {
    this.parent = parent;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
