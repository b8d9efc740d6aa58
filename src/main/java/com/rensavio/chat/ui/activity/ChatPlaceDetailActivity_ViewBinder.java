package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatPlaceDetailActivity_ViewBinder implements ViewBinder<ChatPlaceDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatPlaceDetailActivity target, Object source) {
    return new ChatPlaceDetailActivity_ViewBinding<>(target, finder, source);
  }
}
