/*
 * Forwards taps on the contact view, which NavMessageViewBinder wires up, to the fragment's
 * onClick; the debouncing base class drops repeated taps that arrive too close together.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMessageClickListener extends DebouncingOnClickListener {
    final NavMessageViewBinder binder;
    final NavMessageFragment fragment;

    NavMessageClickListener(NavMessageViewBinder navMessageViewBinder, NavMessageFragment navMessageFragment) {
        this.binder = navMessageViewBinder;
        this.fragment = navMessageFragment;
    }

    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
