/*
 * Routes clicks from a view binding to BoyRegisterActivity.onClick, inheriting the debounce that
 * drops a click arriving right after another, so a rapid double tap acts only once.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BoyRegisterClickListener2 extends DebouncingOnClickListener {
    final BoyRegisterBinding listenerHolder;
    final BoyRegisterActivity boyRegisterActivity;

    BoyRegisterClickListener2(BoyRegisterBinding listenerHolder, BoyRegisterActivity boyRegisterActivity) {
        this.listenerHolder = listenerHolder;
        this.boyRegisterActivity = boyRegisterActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so the activity's onClick tells buttons apart by
        // their id.
        this.boyRegisterActivity.onClick(view);
    }
}
