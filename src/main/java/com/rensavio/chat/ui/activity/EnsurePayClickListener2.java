/*
 * Sends debounced clicks from the pay screen's binding to EnsurePayActivity.onClick, so repeated
 * taps in quick succession trigger the handler only once.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnsurePayClickListener2 extends DebouncingOnClickListener {
    final EnsurePayBinder listenerHolder;
    final EnsurePayActivity ensurePayActivity;

    EnsurePayClickListener2(EnsurePayBinder listenerHolder, EnsurePayActivity ensurePayActivity) {
        this.listenerHolder = listenerHolder;
        this.ensurePayActivity = ensurePayActivity;
    }

    @Override
    public void doClick(View view) {
        // The handler picks the action from the clicked view's id.
        this.ensurePayActivity.onClick(view);
    }
}
