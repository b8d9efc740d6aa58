/*
 * When the popup closes, resets the window background alpha to fully opaque (1.0) through
 * AppUtils, using the fragment's context.
 */
package com.rensavio.chat.ui.fragment;

import android.widget.PopupWindow;

import com.rensavio.chat.utils.AppUtils;

class NavAppointDismissListener implements PopupWindow.OnDismissListener {
    final NavAppointFragment fragment;

    NavAppointDismissListener(NavAppointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        AppUtils.setBackgroundAlpha(1.0f, this.fragment.getContext());
    }
}
