/*
 * ButterKnife view binder for ChatPeopleFragment: it passes the target, finder and source to
 * ChatPeopleFragmentBinding, which becomes the returned Unbinder.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatPeopleFragment_ViewBinder implements ViewBinder<ChatPeopleFragment> {
  @Override
  public Unbinder bind(Finder finder, ChatPeopleFragment target, Object source) {
    return new ChatPeopleFragmentBinding<>(target, finder, source);
  }
}
