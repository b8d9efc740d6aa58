/*
 * Routes a click on its view to NavMyFragment.onClick, which receives the view and can switch on
 * its id; rapid second clicks are filtered by the base class.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMyOnClickListenerThree extends DebouncingOnClickListener {

    final NavMyFragmentBinding binder;
    final NavMyFragment fragment;

    NavMyOnClickListenerThree(NavMyFragmentBinding binder, NavMyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
