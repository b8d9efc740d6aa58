/*
 * Hands ButterKnife binding of a NavRecommendFragment to NavRecommendFragmentBinding, passing the
 * target, finder and source view unchanged.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavRecommendFragment_ViewBinder implements ViewBinder<NavRecommendFragment> {
  @Override public Unbinder bind(Finder finder, final NavRecommendFragment target, Object source) {
    return new NavRecommendFragmentBinding<>(target, finder, source);
  }
}
