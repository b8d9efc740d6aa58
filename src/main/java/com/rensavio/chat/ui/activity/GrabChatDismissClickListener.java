/*
 * Dismisses the charge tip dialog and then finishes GrabChatActivity; dismissing first keeps the
 * dialog's window from outliving the finishing activity.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.dialog.ChargeTipDialog;

class GrabChatDismissClickListener implements View.OnClickListener{
    final GrabChatActivity activity;
    final ChargeTipDialog dialog;

    GrabChatDismissClickListener(GrabChatActivity activity, ChargeTipDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
