/*
 * Debounced listener created by ReleaseDynamicActivityBinding. Repeated quick taps are dropped,
 * and doClick passes the tapped view on to ReleaseDynamicActivity.onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseDynamicPrimaryClick extends DebouncingOnClickListener {
    final ReleaseDynamicActivityBinding parent;
    final ReleaseDynamicActivity activity;

    ReleaseDynamicPrimaryClick(ReleaseDynamicActivityBinding binding, ReleaseDynamicActivity releaseActivity) {
        parent = binding;
        activity = releaseActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
