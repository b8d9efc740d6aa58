/*
 * Debounced click listener for the follow screen that passes each accepted click to
 * MyCareActivity.onClick, where the view decides the action.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//关注
class MyCareClickListener extends DebouncingOnClickListener {
    final MyCareActivityBinding outerAdapter;
    final MyCareActivity activity;

    MyCareClickListener(MyCareActivityBinding outerAdapter, MyCareActivity activity){
        super();

        this.outerAdapter = outerAdapter;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        activity.onClick(view);
    }
}
