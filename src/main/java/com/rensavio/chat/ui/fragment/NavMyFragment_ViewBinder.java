/*
 * Hands ButterKnife binding of a NavMyFragment to NavMyFragmentBinding, passing the target, finder
 * and source view unchanged.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavMyFragment_ViewBinder implements ViewBinder<NavMyFragment> {
  @Override public Unbinder bind(Finder finder, final NavMyFragment target, Object source) {
    return new NavMyFragmentBinding<>(target, finder, source);
  }
}
