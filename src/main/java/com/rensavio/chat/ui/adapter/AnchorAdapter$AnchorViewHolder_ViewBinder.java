/*
 * Butter Knife binder for AnchorAdapter's view holder: bind hands target, finder and source to
 * AnchorAdapterViewHolderBinding and returns that object as the Unbinder.
 */
package com.rensavio.chat.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnchorAdapter$AnchorViewHolder_ViewBinder implements ViewBinder<AnchorAdapter.AnchorViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AnchorAdapter.AnchorViewHolder target, Object source) {
    return new AnchorAdapterViewHolderBinding<>(target, finder, source);
  }
}
