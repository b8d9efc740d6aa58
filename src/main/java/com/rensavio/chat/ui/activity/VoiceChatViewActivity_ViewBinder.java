/*
 * Connects VoiceChatViewActivity to ButterKnife's ViewBinder: bind passes target, finder and
 * source to a new VoiceChatViewActivityBinder and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoiceChatViewActivity_ViewBinder implements ViewBinder<com.rensavio.chat.ui.activity.VoiceChatViewActivity> {
  @Override
  public Unbinder bind(Finder finder, com.rensavio.chat.ui.activity.VoiceChatViewActivity target,
      Object source) {
    return new VoiceChatViewActivityBinder<>(target, finder, source);
  }
}
