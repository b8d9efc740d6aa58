/*
 * ButterKnife view binder whose bind returns a new ServiceActivityBinding built from the target,
 * finder and source, and that object is the returned Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceActivity_ViewBinder implements ViewBinder<ServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceActivity target, Object source) {
    return new ServiceActivityBinding<>(target, finder, source);
  }
}
