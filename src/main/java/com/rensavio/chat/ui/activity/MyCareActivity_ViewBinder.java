/*
 * ButterKnife view binder for MyCareActivity: bind passes the target, finder and source to a new
 * MyCareActivityBinding, which it returns as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCareActivity_ViewBinder implements ViewBinder<MyCareActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCareActivity target, Object source) {
    return new MyCareActivityBinding<>(target, finder, source);
  }
}
