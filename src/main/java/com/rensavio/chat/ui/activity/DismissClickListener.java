/*
 * Click handler that closes the exitDialog held by the EnsurePayActivity it was built with, by
 * calling dismiss on it.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final EnsurePayActivity activity;

    DismissClickListener(EnsurePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
