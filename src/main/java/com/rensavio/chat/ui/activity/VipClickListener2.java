/*
 * Sends debounced clicks from the VIP screen's binding to VIPActivity.onClick, so quick repeated
 * taps are handled only once.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipClickListener2 extends DebouncingOnClickListener {
    final VipActivityUnbinder listenerHolder;
    final VIPActivity vipActivity;

    VipClickListener2(VipActivityUnbinder listenerHolder, VIPActivity vipActivity) {
        this.listenerHolder = listenerHolder;
        this.vipActivity = vipActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as is and the activity picks the action by its id.
        this.vipActivity.onClick(view);
    }
}
