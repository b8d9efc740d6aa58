package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BoyRegisterActivity_ViewBinder implements ViewBinder<BoyRegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, BoyRegisterActivity target, Object source) {
    return new BoyRegisterBinding<>(target, finder, source);
  }
}
