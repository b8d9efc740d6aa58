/*
 * Debounced click listener created by the settings binding; every accepted tap goes straight to
 * SettingActivity's onClick along with its view.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingButtonListener extends DebouncingOnClickListener {

    final SettingActivityBinding binding;

    final SettingActivity activity;

    SettingButtonListener(SettingActivityBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
