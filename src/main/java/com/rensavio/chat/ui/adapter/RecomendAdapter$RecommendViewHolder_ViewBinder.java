/*
 * Butter Knife view binder for the recommendation row holder: bind passes the holder, finder and
 * source view to RecommendViewHolderBinding2 and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecomendAdapter$RecommendViewHolder_ViewBinder implements ViewBinder<RecomendAdapter.RecommendViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RecomendAdapter.RecommendViewHolder target, Object source) {
    return new RecommendViewHolderBinding2<>(target, finder, source);
  }
}
