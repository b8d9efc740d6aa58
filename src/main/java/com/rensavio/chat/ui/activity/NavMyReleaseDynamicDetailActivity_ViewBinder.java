/*
 * ButterKnife entry point for NavMyReleaseDynamicDetailActivity. bind returns a
 * NavMyReleaseDynamicDetailBinder built from the target, finder and source, and that binder is the
 * returned Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavMyReleaseDynamicDetailActivity_ViewBinder implements ViewBinder<NavMyReleaseDynamicDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, NavMyReleaseDynamicDetailActivity target, Object source) {
    return new NavMyReleaseDynamicDetailBinder<>(target, finder, source);
  }
}
