/*
 * ButterKnife ViewBinder for CommonActivity that returns a new CommonActivityViewBinding as the
 * Unbinder for the target and source.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonActivity_ViewBinder implements ViewBinder<CommonActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonActivity target, Object source) {
    return new CommonActivityViewBinding<>(target, finder, source);
  }
}
