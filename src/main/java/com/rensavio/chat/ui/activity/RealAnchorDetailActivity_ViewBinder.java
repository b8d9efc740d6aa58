/*
 * ButterKnife binder for RealAnchorDetailActivity: bind passes the target, finder and source to
 * RealAnchorDetailActivityBinder and returns that as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealAnchorDetailActivity_ViewBinder implements ViewBinder<RealAnchorDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RealAnchorDetailActivity target, Object source) {
    return new RealAnchorDetailActivityBinder<>(target, finder, source);
  }
}
