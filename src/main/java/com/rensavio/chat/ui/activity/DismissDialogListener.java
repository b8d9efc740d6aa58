/*
 * A click dismisses the dialog this listener was built with. The BlockMenuClickListener host is
 * kept alongside it.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final BlockMenuClickListener host;
    DismissDialogListener(BlockMenuClickListener host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override 
    public void onClick(View v) {
        dialog.dismiss();
    }
}
