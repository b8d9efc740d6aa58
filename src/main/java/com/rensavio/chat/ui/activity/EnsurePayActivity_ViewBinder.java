/*
 * ButterKnife view binder for EnsurePayActivity that delegates all binding to a new
 * EnsurePayBinder and returns it as the unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnsurePayActivity_ViewBinder implements ViewBinder<EnsurePayActivity> {
  @Override
  public Unbinder bind(final Finder finder, final EnsurePayActivity target, Object source) {
    return new EnsurePayBinder<>(target, finder, source);
  }
}
