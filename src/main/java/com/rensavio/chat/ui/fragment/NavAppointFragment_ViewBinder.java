/*
 * Lets ButterKnife bind NavAppointFragment's annotated views by returning a
 * NavAppointFragmentBinding built from the target, finder and source.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavAppointFragment_ViewBinder implements ViewBinder<NavAppointFragment> {
  @Override
  public Unbinder bind(Finder finder, NavAppointFragment target, Object source) {
    return new NavAppointFragmentBinding<>(target, finder, source);
  }
}
