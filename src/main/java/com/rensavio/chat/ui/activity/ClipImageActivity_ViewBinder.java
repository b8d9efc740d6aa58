/*
 * ButterKnife ViewBinder for ClipImageActivity: bind creates a ClipImageActivity_ViewBinding for
 * the target and source, and returns that object as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClipImageActivity_ViewBinder implements ViewBinder<ClipImageActivity> {
  @Override
  public Unbinder bind(Finder finder, ClipImageActivity target, Object source) {
    return new com.rensavio.chat.ui.activity.ClipImageActivity_ViewBinding<>(target, finder, source);
  }
}
