/*
 * Debounced ButterKnife listener that hands clicks on its bound view to SettingActivity.onClick,
 * together with the tapped view.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListenerA extends DebouncingOnClickListener {
    final SettingActivity activity;
    final SettingActivityBinding binding;

    SettingClickListenerA(SettingActivityBinding settingActivityBinding, SettingActivity settingActivity) {
        this.binding = settingActivityBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
