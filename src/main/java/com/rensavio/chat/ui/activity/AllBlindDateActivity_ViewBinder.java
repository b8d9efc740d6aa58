/*
 * ButterKnife binder for AllBlindDateActivity: bind returns a new AllBlindDateViewBinder built
 * from target, finder and source, acting as its Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllBlindDateActivity_ViewBinder implements ViewBinder<AllBlindDateActivity> {
  @Override
  public Unbinder bind(Finder finder, AllBlindDateActivity target, Object source) {
    return new AllBlindDateViewBinder<>(target, finder, source);
  }
}
