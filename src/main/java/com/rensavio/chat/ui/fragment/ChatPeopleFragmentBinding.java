/*
 * Binds four views of a ChatPeopleFragment from a layout source into the fragment's fields, then
 * clears them again. The constructor looks up each view by its resource id through the Finder.
 * unbind nulls the same four fields and drops the target, so each binding can be unbound once.
 */
package com.rensavio.chat.ui.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatPeopleFragmentBinding <T extends ChatPeopleFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: a missing or mistyped view makes the lookup fail, and the quoted
     * field name identifies the view in the error.
     */
    public ChatPeopleFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.appointRecycler = finder.findRequiredViewAsType(source,
                R.id.appointRecycler, "field 'appointRecycler'", RecyclerView.class);
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source,
                R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.tvTip = finder.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.llApp = finder.findRequiredViewAsType(source, R.id.ll_app, "field 'llApp'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {

            target.appointRecycler = null;
            target.swipeRefreshLayout = null;
            target.tvTip = null;
            target.llApp = null;
            this.target = null;
        }
    }
}
