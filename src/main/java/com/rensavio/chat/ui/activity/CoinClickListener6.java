/*
 * Debounced Butter Knife click listener that forwards each accepted click to CoinActivity.onClick;
 * the stored binding is not read here.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinClickListener6 extends DebouncingOnClickListener {
    final CoinActivityBinding binding;

    final CoinActivity target;

    CoinClickListener6(CoinActivityBinding binding, CoinActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
