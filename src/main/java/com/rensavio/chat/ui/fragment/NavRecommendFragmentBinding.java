/*
 * Binds the recommend fragment's recycler view (rv_msg) and its swipe-refresh layout into the
 * fragment's fields, and nulls both on unbind.
 */
package com.rensavio.chat.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class NavRecommendFragmentBinding<T extends NavRecommendFragment> implements Unbinder {
    protected T target;

    public NavRecommendFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Both lookups are required, so the layout must contain rv_msg and refresh_layout.
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
