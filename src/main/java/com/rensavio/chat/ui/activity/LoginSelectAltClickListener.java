/*
 * Debounced Butter Knife click listener that forwards each accepted click to
 * LoginSelectActivity.onClick; its binding reference is not read.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSelectAltClickListener extends DebouncingOnClickListener {
    final LoginSelectUnbinder binding;

    final LoginSelectActivity target;

    LoginSelectAltClickListener(LoginSelectUnbinder binding, LoginSelectActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
