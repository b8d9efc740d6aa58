package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatManagerActivity_ViewBinder implements ViewBinder<ChatManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatManagerActivity target, Object source) {
    return new ChatManagerActivityBinding<>(target, finder, source);
  }
}
