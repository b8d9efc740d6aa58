/*
 * Binds a BlackListActivity by passing the target, the view finder and the source to a new
 * BlackListActivityBinding, which is returned.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlackListActivity_ViewBinder implements ViewBinder<BlackListActivity> {
  @Override
  public Unbinder bind(Finder finder, BlackListActivity target, Object source) {
    return new BlackListActivityBinding<>(target, finder, source);
  }
}
