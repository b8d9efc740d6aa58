/*
 * When the clear-cache dialog confirms, sets the settings screen's cache size label to "0KB". Only
 * the text changes; nothing is measured here.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.ClearCacheDialog;

class ClearCacheConfirmListener implements ClearCacheDialog.ClearCacheConfirmCallback {
    final SettingActivity activity;

    ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.activity.cacheSize.setText("0KB");
    }
}
