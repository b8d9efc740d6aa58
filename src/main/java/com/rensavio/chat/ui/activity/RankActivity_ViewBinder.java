/*
 * ButterKnife binder for RankActivity that delegates binding to a new RankActivityBinder for the
 * given target, finder and source.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final
class RankActivity_ViewBinder implements ViewBinder<RankActivity> {
  @Override public Unbinder bind(Finder finder, RankActivity target, Object source) {
    return new RankActivityBinder<>(target, finder, source);
  }
}
