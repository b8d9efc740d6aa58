/*
 * Binds WeeklyChartFragment's recyclerView field from the source on construction and clears it on
 * unbind, which throws if called a second time.
 */
package com.rensavio.chat.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class WeeklyChartUnbinder<T extends WeeklyChartFragment> implements Unbinder {
    protected T target;

    public WeeklyChartUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        this.target = null;
    }
}
