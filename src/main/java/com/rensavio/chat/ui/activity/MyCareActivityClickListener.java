/*
 * Passes each click that the debouncing base class lets through to MyCareActivity.onClick with the
 * clicked view. It also keeps the MyCareActivityBinding given at construction.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCareActivityClickListener extends DebouncingOnClickListener {
    final MyCareActivityBinding holder;
    final MyCareActivity activity;

    MyCareActivityClickListener(MyCareActivityBinding holder, MyCareActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
