/*
 * Debounced click listener for the edit-info screen that passes each accepted click to
 * EditInfoActivity.onClick, where the view decides the action.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//编辑信息
class EditInfoClickListener extends DebouncingOnClickListener {
    final EditInfoActivityBinding outerAdapter;
    final EditInfoActivity activity;

    EditInfoClickListener(EditInfoActivityBinding outerAdapter, EditInfoActivity activity){
        super();

        this.outerAdapter = outerAdapter;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        activity.onClick(view);
    }
}
