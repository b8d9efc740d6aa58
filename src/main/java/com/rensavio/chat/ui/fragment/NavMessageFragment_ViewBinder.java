/*
 * Lets ButterKnife bind NavMessageFragment's annotated views by returning a NavMessageViewBinder
 * built from the target, finder and source.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavMessageFragment_ViewBinder implements ViewBinder<NavMessageFragment> {
  @Override
  public Unbinder bind(Finder finder, NavMessageFragment target, Object source) {
    return new NavMessageViewBinder<>(target, finder, source);
  }
}
