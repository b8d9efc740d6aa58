/*
 * ButterKnife view binder for MyDynamicActivity: bind passes the target, finder and source to a
 * new MyDynamicActivityViewBinding, which it returns as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDynamicActivity_ViewBinder implements ViewBinder<MyDynamicActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDynamicActivity target, Object source) {
    return new MyDynamicActivityViewBinding<>(target, finder, source);
  }
}
