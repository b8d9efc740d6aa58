/*
 * Debounced click listener that sends accepted clicks, with their view, to
 * ServiceActivity.onClick, so the activity can tell its bound views apart; rapid repeats are
 * filtered before doClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceActivityDebounceListener extends DebouncingOnClickListener {
    final ServiceActivity activity;
    final ServiceActivityBinding owner;

    ServiceActivityDebounceListener(ServiceActivityBinding serviceActivityBinding, ServiceActivity serviceActivity) {
        this.owner = serviceActivityBinding;
        this.activity = serviceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
