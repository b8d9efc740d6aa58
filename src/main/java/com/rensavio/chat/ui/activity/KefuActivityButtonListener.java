/*
 * Debounced click listener made by the Kefu activity binding; each accepted tap is forwarded,
 * tapped view included, to KefuActivity's onClick.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KefuActivityButtonListener extends DebouncingOnClickListener {

    final KefuActivityBinding binding;

    final KefuActivity activity;

    KefuActivityButtonListener(KefuActivityBinding binding, KefuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
