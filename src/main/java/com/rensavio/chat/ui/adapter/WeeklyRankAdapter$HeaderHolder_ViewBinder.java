/*
 * Butter Knife view binder for the weekly rank header holder: bind passes the holder, finder and
 * source view to WeeklyRankHolderBinding and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyRankAdapter$HeaderHolder_ViewBinder implements ViewBinder<WeeklyRankAdapter.HeaderHolder> {
  @Override
  public Unbinder bind(Finder finder, WeeklyRankAdapter.HeaderHolder target, Object source) {
    return new WeeklyRankHolderBinding<>(target, finder, source);
  }
}
