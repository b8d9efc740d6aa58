/*
 * Sends a click on its bound view to NavMyFragment.onClick, which tells views apart by id; the
 * debouncing base class filters out quick repeated clicks.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMyOnClickListenerFour extends DebouncingOnClickListener {

    final NavMyFragmentBinding binder;
    final NavMyFragment fragment;

    NavMyOnClickListenerFour(NavMyFragmentBinding binder, NavMyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
