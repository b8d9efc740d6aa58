/*
 * Debounced click handler that forwards each click, with the clicked view, to
 * GirlRegisterActivity.onClick, which decides the action.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GirlRegisterClickListener2 extends DebouncingOnClickListener {
    final GirlRegisterActivity activity;
    final GirlRegisterActivityBinder wrapper;

    GirlRegisterClickListener2(GirlRegisterActivityBinder girlRegisterActivityBinder, GirlRegisterActivity girlRegisterActivity) {
        this.wrapper = girlRegisterActivityBinder;
        this.activity = girlRegisterActivity;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks it does not drop as repeats.
     */
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
