/*
 * ButterKnife ViewBinder for VIPActivity. Every bind() returns a new VipActivityUnbinder
 * constructed from the given target, finder and source.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VIPActivity_ViewBinder implements ViewBinder<VIPActivity> {
  @Override
  public Unbinder bind(Finder finder, VIPActivity target, Object source) {
    return new VipActivityUnbinder<>(target, finder, source);
  }
}
