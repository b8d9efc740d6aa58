/*
 * ButterKnife view binder for PlaceDescActivity: it builds a PlaceDescActivityBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlaceDescActivity_ViewBinder implements ViewBinder<PlaceDescActivity> {
  @Override
  public Unbinder bind(Finder finder, PlaceDescActivity target, Object source) {
    return new PlaceDescActivityBinding<>(target, finder, source);
  }
}
