/*
 * ButterKnife ViewBinder for TopicListActivity. Each bind() call returns a new
 * TopicListActivityUnbinder built from the target, finder and source.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicListActivity_ViewBinder implements ViewBinder<TopicListActivity> {
  @Override
  public Unbinder bind(Finder finder, TopicListActivity target, Object source) {
    return new TopicListActivityUnbinder<>(target, finder, source);
  }
}
