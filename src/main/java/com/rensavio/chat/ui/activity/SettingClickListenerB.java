/*
 * Debounced ButterKnife listener for a second bound view. It forwards clicks to
 * SettingActivity.onClick with the tapped view.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListenerB extends DebouncingOnClickListener {
    final SettingActivity activity;
    final SettingActivityBinding binding;

    SettingClickListenerB(SettingActivityBinding settingActivityBinding, SettingActivity settingActivity) {
        this.binding = settingActivityBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
