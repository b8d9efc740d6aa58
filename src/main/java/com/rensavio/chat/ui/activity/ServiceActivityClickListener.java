/*
 * Click listener from ServiceActivityBinding that forwards accepted clicks on its bound view to
 * ServiceActivity.onClick, with DebouncingOnClickListener ignoring rapid repeat taps before
 * doClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceActivityClickListener extends DebouncingOnClickListener {
    final ServiceActivity activity;
    final ServiceActivityBinding owner;

    ServiceActivityClickListener(ServiceActivityBinding serviceActivityBinding, ServiceActivity serviceActivity) {
        this.owner = serviceActivityBinding;
        this.activity = serviceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
