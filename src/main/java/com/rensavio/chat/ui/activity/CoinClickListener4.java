/*
 * Passes each click that ButterKnife's debounce lets through to CoinActivity.onClick, which
 * finishes or opens payment by view id; it keeps the CoinActivityBinding it was given.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinClickListener4 extends DebouncingOnClickListener {
  final CoinActivityBinding binding;
  final CoinActivity activity;

  CoinClickListener4(CoinActivityBinding binding, CoinActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
