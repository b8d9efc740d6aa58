/*
 * Opens the fragment's type dialog on a click, passing it the full list of appointment types from
 * AppUtils.getAppointTypes.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import com.rensavio.chat.utils.AppUtils;

class AppointTypeClickListener implements View.OnClickListener {
    final NavAppointFragment fragment;

    AppointTypeClickListener(NavAppointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showTypeDialog(AppUtils.getAppointTypes());
    }
}
