/*
 * ButterKnife binder for ReturnDescActivity: bind returns a ReturnDescActivityBinding over target,
 * finder and source, kept as its Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnDescActivity_ViewBinder implements ViewBinder<ReturnDescActivity> {
  @Override
  public Unbinder bind(Finder finder, ReturnDescActivity target, Object source) {
    return new ReturnDescActivityBinding<>(target, finder, source);
  }
}
