/*
 * Butter Knife view binder for the relation list row holder: bind passes the holder, finder and
 * source view to BlackListViewHolderBinding2 and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelateAdapter$BlackListViewHolder_ViewBinder implements ViewBinder<RelateAdapter.BlackListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RelateAdapter.BlackListViewHolder target, Object source) {
    return new BlackListViewHolderBinding2<>(target, finder, source);
  }
}
