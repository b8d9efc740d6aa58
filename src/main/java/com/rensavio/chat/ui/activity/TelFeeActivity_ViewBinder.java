/*
 * Butter Knife finds this binder for TelFeeActivity and calls bind, which returns an Unbinder
 * built from the target, the finder and the source.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TelFeeActivity_ViewBinder implements ViewBinder<TelFeeActivity> {
  @Override
  public Unbinder bind(Finder finder, TelFeeActivity target, Object source) {
    return new TelFeeActivityBinding<>(target, finder, source);
  }
}
