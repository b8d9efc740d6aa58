package com.rensavio.chat.ui.dialog;

import android.view.View;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.CacheUtils;

class ClearCacheClickListener implements View.OnClickListener {
    final ClearCacheDialog dialog;

    ClearCacheClickListener(ClearCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            CacheUtils.clearAllCache(dialog.activity);
            if (dialog.callback != null) {
                dialog.callback.onConfirm();
            }
        }
        dialog.dismiss();
    }
}
