/*
 * Hands ButterKnife binding of a NavSelectChatFragment to SwitchVideoBinding, passing the target,
 * finder and source view unchanged.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NavSelectChatFragment_ViewBinder implements ViewBinder<NavSelectChatFragment> {
  @Override public Unbinder bind(Finder finder, final NavSelectChatFragment target, Object source) {
    return new SwitchVideoBinding<>(target, finder, source);
  }
}
