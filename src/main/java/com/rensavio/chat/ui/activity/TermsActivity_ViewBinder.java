/*
 * Butter Knife finds this binder for TermsActivity and calls bind, which returns an Unbinder built
 * from the target, the finder and the source.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TermsActivity_ViewBinder implements ViewBinder<TermsActivity> {
  @Override
  public Unbinder bind(Finder finder, TermsActivity target, Object source) {
    return new TermsUnbinder<>(target, finder, source);
  }
}
