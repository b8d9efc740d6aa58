package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class  GirlDetailActivity_ViewBinder implements ViewBinder<GirlDetailActivity> {
  @Override 
  public Unbinder bind(Finder finder, GirlDetailActivity target, Object source) {
    return new GirlDetailBinding<>(target, finder, source);
  }
}
