package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CareQuestionActivity_ViewBinder implements ViewBinder<CareQuestionActivity> {
  @Override
  public Unbinder bind(Finder finder, CareQuestionActivity target, Object source) {
    return new CareQuestionActivityBinding<>(target, finder, source);
  }
}
