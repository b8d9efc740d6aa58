/*
 * Hands ButterKnife binding of a NavVideoFragment to VideoFragmentUnbinder, passing the target,
 * finder and source view unchanged.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavVideoFragment_ViewBinder implements ViewBinder<NavVideoFragment> {
  @Override public Unbinder bind(Finder finder, final NavVideoFragment target, Object source) {
    return new VideoFragmentUnbinder<>(target, finder, source);
  }
}
