/*
 * ButterKnife ViewBinder for DynamicListActivity; bind creates a DynamicListActivity_ViewBinding
 * for the target and source and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicListActivity_ViewBinder implements ViewBinder<DynamicListActivity> {
  @Override
  public Unbinder bind(Finder finder, DynamicListActivity target, Object source) {
    return new DynamicListActivity_ViewBinding<>(target, finder, source);
  }
}
