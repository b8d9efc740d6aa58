/*
 * ButterKnife binder for AnchorDetailActivity: bind returns a new AnchorDetailActivityBinder built
 * from target, finder and source, used as its Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnchorDetailActivity_ViewBinder implements ViewBinder<AnchorDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, AnchorDetailActivity target, Object source) {
    return new AnchorDetailActivityBinder<>(target, finder, source);
  }
}
