/*
 * Passes a click to NavMyFragment.onClick with the clicked view, for the fragment to branch on its
 * id; the debouncing base class drops rapid repeat clicks first.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMyOnClickListenerFive extends DebouncingOnClickListener {

    final NavMyFragmentBinding binder;
    final NavMyFragment fragment;

    NavMyOnClickListenerFive(NavMyFragmentBinding binder, NavMyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
