/*
 * Closes the dialog it was given when the view it listens on is clicked.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MessageBlockMenuListener listenerHolder;
    final Dialog dialog;

    DialogDismissListener(MessageBlockMenuListener listenerHolder, Dialog dialog) {
        this.listenerHolder = listenerHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses; the dialog is not recreated, so a new listener is needed for each new
        // dialog.
        this.dialog.dismiss();
    }
}
