/*
 * Butter Knife binder for BlackListAdapter's holder: it hands target, finder and source to
 * BlackListViewHolderBinding and returns that object as the Unbinder.
 */
package com.rensavio.chat.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlackListAdapter$BlackListViewHolder_ViewBinder implements ViewBinder<BlackListAdapter.BlackListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BlackListAdapter.BlackListViewHolder target, Object source) {
    return new BlackListViewHolderBinding<>(target, finder, source);
  }
}
