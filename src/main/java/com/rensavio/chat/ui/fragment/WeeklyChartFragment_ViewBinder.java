/*
 * Butter Knife view binder whose bind creates a WeeklyChartUnbinder, which binds the fragment's
 * RecyclerView at once.
 */
package com.rensavio.chat.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyChartFragment_ViewBinder implements ViewBinder<WeeklyChartFragment> {
  @Override
  public Unbinder bind(Finder finder, WeeklyChartFragment target,
      Object source) {
    return new WeeklyChartUnbinder<>(target, finder, source);
  }
}
