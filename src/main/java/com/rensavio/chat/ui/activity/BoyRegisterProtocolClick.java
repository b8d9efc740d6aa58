/*
 * Debounced listener for the protocol view, created by BoyRegisterBinding. Repeat taps in quick
 * succession are ignored, and doClick passes the tapped view to BoyRegisterActivity.onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BoyRegisterProtocolClick extends DebouncingOnClickListener {
    final BoyRegisterBinding parent;
    final BoyRegisterActivity activity;

    BoyRegisterProtocolClick(BoyRegisterBinding binding, BoyRegisterActivity registerActivity) {
        parent = binding;
        activity = registerActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
