/*
 * ButterKnife view binder for MyWantActivity: bind passes the target, finder and source to a new
 * MyWantActivityUnbinder, which it returns.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyWantActivity_ViewBinder implements ViewBinder<MyWantActivity> {
  @Override
  public Unbinder bind(Finder finder, MyWantActivity target, Object source) {
    return new MyWantActivityUnbinder<>(target, finder, source);
  }
}
