/*
 * Binds a ChatPlaceFragment's place list and its refresh container from a layout source, and
 * unbind clears both fields again. Unlike the people binding, the refresh view here is the
 * AndroidX SwipeRefreshLayout.
 */
package com.rensavio.chat.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ChatPlaceFragmentBinding <T extends ChatPlaceFragment> implements Unbinder {
    protected T target;

    public ChatPlaceFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Both lookups are required, so a layout without either id makes binding fail.
        target.placeRecycler = finder.findRequiredViewAsType(source,
                R.id.placeRecycler, "field 'placeRecycler'", RecyclerView.class);
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source,
                R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            target.placeRecycler = null;
            target.swipeRefreshLayout = null;
            this.target = null;
        }
    }
}
