/*
 * ButterKnife binder for ReleaseDynamicActivity: bind returns a ReleaseDynamicActivityBinding over
 * target, finder and source, kept as its Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseDynamicActivity_ViewBinder implements ViewBinder<ReleaseDynamicActivity> {
  @Override
  public Unbinder bind(Finder finder, ReleaseDynamicActivity target, Object source) {
    return new ReleaseDynamicActivityBinding<>(target, finder, source);
  }
}
