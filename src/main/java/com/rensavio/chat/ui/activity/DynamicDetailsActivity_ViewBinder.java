/*
 * ButterKnife ViewBinder for DynamicDetailsActivity; bind builds a DynamicDetailsActivityBinding
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicDetailsActivity_ViewBinder implements ViewBinder<DynamicDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, DynamicDetailsActivity target, Object source) {
    return new DynamicDetailsActivityBinding<>(target, finder, source);
  }
}
