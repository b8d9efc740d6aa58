/*
 * Debounced click listener that forwards each accepted click to ReleaseDynamicActivity.onClick
 * with the clicked view, so the activity decides what each view does.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseDynamicClickListener extends DebouncingOnClickListener {
    final ReleaseDynamicActivityBinding owner;
    final ReleaseDynamicActivity activity;

    ReleaseDynamicClickListener(ReleaseDynamicActivityBinding owner, ReleaseDynamicActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
