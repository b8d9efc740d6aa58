/*
 * Binds a BegChatActivity by passing the target, the view finder and the source to a new
 * BegChatActivityUnbinder, which is returned.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BegChatActivity_ViewBinder implements ViewBinder<BegChatActivity> {
  @Override
  public Unbinder bind(Finder finder, BegChatActivity target, Object source) {
    return new BegChatActivityUnbinder<>(target, finder, source);
  }
}
