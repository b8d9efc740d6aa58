/*
 * Relays a debounced click to NavMyFragment.onClick with the clicked view, letting the fragment
 * decide by view id; rapid repeats never reach doClick.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMyOnClickListenerSeven extends DebouncingOnClickListener {

    final NavMyFragmentBinding binder;
    final NavMyFragment fragment;

    NavMyOnClickListenerSeven(NavMyFragmentBinding binder, NavMyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
