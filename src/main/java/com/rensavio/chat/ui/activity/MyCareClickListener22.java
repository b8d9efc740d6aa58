/*
 * Debounced Butter Knife click listener that sends each accepted click to MyCareActivity.onClick;
 * the binding field is not read in this class.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCareClickListener22 extends DebouncingOnClickListener {
    final MyCareActivityBinding binding;

    final MyCareActivity target;

    MyCareClickListener22(MyCareActivityBinding binding, MyCareActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
