/*
 * ButterKnife ViewBinder for CommissionActivity; bind returns a new CommissionActivityBinding,
 * which serves as the Unbinder for the target's views.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommissionActivity_ViewBinder implements ViewBinder<CommissionActivity> {
  @Override
  public Unbinder bind(Finder finder, CommissionActivity target, Object source) {
    return new CommissionActivityBinding<>(target, finder, source);
  }
}
