/*
 * Forwards a click to NavMyFragment.onClick along with the clicked view, so one handler serves
 * many views; repeat clicks in quick succession are dropped by the base class.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMyOnClickListenerOne extends DebouncingOnClickListener {

    final NavMyFragmentBinding binder;
    final NavMyFragment fragment;

    NavMyOnClickListenerOne(NavMyFragmentBinding binder, NavMyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
