/*
 * Grid layout manager, built from a context and a span count, that reports it cannot scroll
 * vertically, so a RecyclerView using it does not scroll its rows itself.
 */
package com.rensavio.chat.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NonScrollGridLayoutManager extends GridLayoutManager {
    final HomeActivity activity;

    NonScrollGridLayoutManager(HomeActivity activity, Context context, int i) {
        super(context, i);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
