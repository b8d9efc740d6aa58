/*
 * Hands each click that passes debouncing to NavMyFragment.onClick together with its view, so the
 * fragment's handler settles what follows.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMyClickListener6 extends DebouncingOnClickListener {
    final NavMyFragmentBinding owner;
    final NavMyFragment fragment;

    NavMyClickListener6(NavMyFragmentBinding owner, NavMyFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
