/*
 * Butter Knife binding for ReturnDescActivity that binds no fields, only a click listener on the
 * back view that routes clicks through ReturnDescClickListener. unbind detaches that listener and
 * drops both references.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ReturnDescActivityBinding<T extends ReturnDescActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View backView;

    public ReturnDescActivityBinding(T t, Finder finder, Object obj) {
        this.target = t;
        View findRequiredView = finder.findRequiredView(obj, R.id.back, "method 'onClick'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new ReturnDescClickListener(this, t));
    }

    public void unbind() {
        if (this.target != null) {
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.target = null;
            return;
        }
        // target is null only after an earlier unbind, so a second call throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
