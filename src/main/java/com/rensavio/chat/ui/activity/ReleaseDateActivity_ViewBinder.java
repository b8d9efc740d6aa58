/*
 * ButterKnife binder for ReleaseDateActivity: bind returns a ReleaseDateUnbinder over target,
 * finder and source, kept as its Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseDateActivity_ViewBinder implements ViewBinder<ReleaseDateActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseDateActivity target, Object source) {
    return new ReleaseDateUnbinder<>(target, finder, source);
  }
}
