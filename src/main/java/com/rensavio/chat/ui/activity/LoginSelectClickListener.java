/*
 * Forwards clicks to LoginSelectActivity.onClick. DebouncingOnClickListener ignores a click that
 * follows another before the next frame, so a quick double tap reaches onClick once.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSelectClickListener extends DebouncingOnClickListener {
    final LoginSelectUnbinder binding;
    final LoginSelectActivity activity;

    LoginSelectClickListener(LoginSelectUnbinder loginSelectViewBinding, LoginSelectActivity loginSelectActivity) {
        this.binding = loginSelectViewBinding;
        this.activity = loginSelectActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
