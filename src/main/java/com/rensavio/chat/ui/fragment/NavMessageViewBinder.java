/*
 * Binds the fragment's views in ButterKnife style. The constructor stores the message RecyclerView
 * on the fragment and routes taps on the contact view through NavMessageClickListener. unbind
 * undoes this once; a second call throws because target is already null.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class NavMessageViewBinder<T extends NavMessageFragment> implements Unbinder {
    private View contactView;
    protected T target;

    public NavMessageViewBinder(T t, Finder finder, Object obj) {
        this.target = t;
        t.mRecyclerView = finder.findRequiredViewAsType(obj, R.id.rv_msg, "field 'mRecyclerView'", RecyclerView.class);
        View findRequiredView = finder.findRequiredView(obj, R.id.msg_contact, "method 'onClick'");
        this.contactView = findRequiredView;
        findRequiredView.setOnClickListener(new NavMessageClickListener(this, t));
    }


    public void unbind() {
        NavMessageFragment navMessageFragment = (NavMessageFragment) this.target;
        if (navMessageFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            navMessageFragment.mRecyclerView = null;
            // Clearing the listener removes the view's hold on the NavMessageClickListener, and
            // with it the fragment reference that listener keeps.
            this.contactView.setOnClickListener(null);
            this.contactView = null;
            this.target = null;
        }
    }
}
