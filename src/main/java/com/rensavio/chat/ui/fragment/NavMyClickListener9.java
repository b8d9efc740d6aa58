/*
 * Passes clicks kept by Butter Knife's debouncing to NavMyFragment.onClick with the tapped view,
 * so the fragment alone decides the outcome.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavMyClickListener9 extends DebouncingOnClickListener {
    final NavMyFragmentBinding owner;
    final NavMyFragment fragment;

    NavMyClickListener9(NavMyFragmentBinding owner, NavMyFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
