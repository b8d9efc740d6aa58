/*
 * Passes each click that the debouncing base class lets through to TelFeeActivity.onClick with the
 * clicked view. It also keeps the TelFeeActivityBinding given at construction.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TelFeeClickListener extends DebouncingOnClickListener {
    final TelFeeActivityBinding holder;
    final TelFeeActivity activity;

    TelFeeClickListener(TelFeeActivityBinding holder, TelFeeActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
