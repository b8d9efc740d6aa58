/*
 * Menu entry that closes the popup and shows a confirmation dialog inflated from menu_block. The
 * cancel button is wired to DialogDismissListener with this dialog, and the confirm button to
 * FinishClickListener2.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.rensavio.chat.R;

class MessageBlockMenuListener implements View.OnClickListener {
    final MessageActivity activity;

    MessageBlockMenuListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.menuPopup.dismiss();
        final Dialog dialog = new Dialog(this.activity, R.style.DialogTheme);
        View view = LayoutInflater.from(this.activity).inflate(R.layout.menu_block, null);
        view.setMinimumHeight(-2);
        view.setMinimumWidth(-2);
        dialog.setContentView(view);
        dialog.show();
        // The dialog is passed in so the cancel listener closes this particular instance.
        view.findViewById(R.id.menu_cancle).setOnClickListener(new DialogDismissListener(this, dialog));
        view.findViewById(R.id.menu_sure).setOnClickListener(new FinishClickListener2(this));
    }
}
