/*
 * ButterKnife view binder for ChatPlaceFragment: it passes the target, finder and source to
 * ChatPlaceFragmentBinding, which becomes the returned Unbinder.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatPlaceFragment_ViewBinder implements ViewBinder<ChatPlaceFragment> {
  @Override
  public Unbinder bind(Finder finder, ChatPlaceFragment target, Object source) {
    return new ChatPlaceFragmentBinding<>(target, finder, source);
  }
}
