/*
 * Binds a RecommendViewHolder's views by returning a RecommendViewHolderBinding built from target,
 * finder and source. The returned Unbinder releases them.
 */
package com.rensavio.chat.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DynamicAdapter$RecommendViewHolder_ViewBinder implements ViewBinder<DynamicAdapter.RecommendViewHolder> {
    @Override
    public Unbinder bind(Finder finder, DynamicAdapter.RecommendViewHolder target, Object source) {
        return new RecommendViewHolderBinding<>(target, finder, source);
    }
}
