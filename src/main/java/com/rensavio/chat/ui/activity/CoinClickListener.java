/*
 * Debounced click listener that hands each accepted click to CoinActivity.onClick; rapid repeats
 * are dropped by the base class before doClick runs.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoinClickListener extends DebouncingOnClickListener {
    final CoinActivityBinding outerAdapter;
    final CoinActivity activity;

    CoinClickListener(CoinActivityBinding outerAdapter, CoinActivity activity){
        super();

        this.outerAdapter = outerAdapter;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        activity.onClick(view);
    }
}
