package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatPeopleDetailActivity_ViewBinder implements ViewBinder<ChatPeopleDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatPeopleDetailActivity target, Object source) {
    return new ChatPeopleDetailBinding<>(target, finder, source);
  }
}
