/*
 * ButterKnife view binder whose bind returns a new SignInActivity_ViewBinding built from the
 * target, finder and source, and that object is the returned Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignInActivity_ViewBinder implements ViewBinder<SignInActivity> {
  @Override
  public Unbinder bind(Finder finder, SignInActivity target, Object source) {
    return new SignInActivity_ViewBinding<>(target, finder, source);
  }
}
