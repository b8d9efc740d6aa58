/*
 * Lets ButterKnife bind NavDynamicFragment's annotated views by returning a DynamicFragmentBinding
 * built from the target, finder and source.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavDynamicFragment_ViewBinder implements ViewBinder<NavDynamicFragment> {
  @Override
  public Unbinder bind(Finder finder, NavDynamicFragment target, Object source) {
    return new DynamicFragmentBinding<>(target, finder, source);
  }
}
