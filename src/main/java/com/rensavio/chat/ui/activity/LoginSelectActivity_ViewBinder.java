package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the LoginSelectUnbinder for the target; the returned Unbinder releases those
 * views again.
 */
public final class LoginSelectActivity_ViewBinder implements ViewBinder<com.rensavio.chat.ui.activity.LoginSelectActivity> {
  @Override
  public Unbinder bind(Finder finder, com.rensavio.chat.ui.activity.LoginSelectActivity target,
      Object source) {
    return new com.rensavio.chat.ui.activity.LoginSelectUnbinder<>(target, finder, source);
  }
}
