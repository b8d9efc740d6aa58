package com.rensavio.chat.ui.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was made for.
 */
class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
