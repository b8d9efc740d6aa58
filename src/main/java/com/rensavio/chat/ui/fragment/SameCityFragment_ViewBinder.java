/*
 * ButterKnife view binder for SameCityFragment. Each bind call returns a new SameCityUnbinder,
 * whose constructor looks up the fragment's views and assigns them.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SameCityFragment_ViewBinder implements ViewBinder<SameCityFragment> {
  @Override
  public Unbinder bind(Finder finder, SameCityFragment target, Object source) {
    return new SameCityUnbinder<>(target, finder, source);
  }
}
