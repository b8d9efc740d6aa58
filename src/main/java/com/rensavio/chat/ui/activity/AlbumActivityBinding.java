/*
 * Wires the album screen's views: the constructor looks up the required recycler view and back
 * button and sends back taps through a debounced listener to the activity's onClick, while unbind
 * undoes each of those steps.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public  class AlbumActivityBinding<T extends AlbumActivity> implements Unbinder {

    protected T target;

    private View backView;

    public AlbumActivityBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new AlbumBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here because the first one clears target at its end.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        else {
            target.recyclerView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.target = null;
        }
    }
}
