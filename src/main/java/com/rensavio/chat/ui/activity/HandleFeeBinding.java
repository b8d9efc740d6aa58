/*
 * ButterKnife binding for HandleFeeActivity. The constructor finds the freeRecycler RecyclerView
 * and the back and fee_handle views, and routes both clicks to the activity's onClick through
 * debounced listeners. unbind reverses every step.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class HandleFeeBinding<T extends HandleFeeActivity> implements Unbinder {
    protected T target;
    private View backView;
    private View feeHandleView;

    public HandleFeeBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.freeRecycler = finder.findRequiredViewAsType(source, R.id.freeRecycler, "field 'freeRecycler'", RecyclerView.class);
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the method that needed it.
        View view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new HandleFeeBackListener(this, target));
        View view2 = finder.findRequiredView(source, R.id.fee_handle, "method 'onClick'");
        this.feeHandleView = view2;
        view2.setOnClickListener(new HandleFeeBackListenerB(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException, so unbind may be
        // called only once.
        T target2 = this.target;
        if (target2 != null) {
            target2.freeRecycler = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.feeHandleView.setOnClickListener(null);
            this.feeHandleView = null;
            this.target = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
