/*
 * Butter Knife view binder for the weekly rank row holder: bind passes the holder, finder and
 * source view to WeeklyRankHolderUnbinder and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyRankAdapter$RankListHolder_ViewBinder implements ViewBinder<WeeklyRankAdapter.RankListHolder> {
  @Override
  public Unbinder bind(Finder finder, WeeklyRankAdapter.RankListHolder target, Object source) {
    return new WeeklyRankHolderUnbinder<>(target, finder, source);
  }
}
