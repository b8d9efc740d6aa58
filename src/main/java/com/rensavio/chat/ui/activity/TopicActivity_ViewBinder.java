package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife finds this binder for TopicActivity and calls bind, which returns an Unbinder built
 * from the target, the finder and the source.
 */
public final class TopicActivity_ViewBinder implements ViewBinder<TopicActivity> {
  @Override
  public Unbinder bind(Finder finder, TopicActivity target, Object source) {
    return new TopicActivityViewBinding<>(target, finder, source);
  }
}
