/*
 * ButterKnife binder for MapSearchActivity: bind passes target, finder and source to a new
 * MapSearchUnbinder and returns it.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapSearchActivity_ViewBinder implements ViewBinder<MapSearchActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MapSearchActivity target, Object source) {
    return new MapSearchUnbinder<>(target, finder, source);
  }
}
