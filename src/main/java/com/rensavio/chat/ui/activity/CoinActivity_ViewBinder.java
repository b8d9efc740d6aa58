/*
 * ButterKnife ViewBinder for CoinActivity that returns a new CoinActivityBinding as the Unbinder
 * for the given target and source.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinActivity_ViewBinder implements ViewBinder<CoinActivity> {
  @Override
  public Unbinder bind(Finder finder, CoinActivity target, Object source) {
    return new CoinActivityBinding<>(target, finder, source);
  }
}
