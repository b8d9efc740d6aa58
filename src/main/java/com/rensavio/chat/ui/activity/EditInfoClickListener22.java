/*
 * Debounced Butter Knife click listener that passes each accepted click on its view to
 * EditInfoActivity.onClick; the binding field is not used here.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoClickListener22 extends DebouncingOnClickListener {
    final EditInfoActivityBinding binding;

    final EditInfoActivity target;

    EditInfoClickListener22(EditInfoActivityBinding binding, EditInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
