/*
 * Charge-tip dialog button listener that opens CoinActivity, dismisses the dialog and then
 * finishes GrabChatActivity, so going back from CoinActivity does not return to the grab screen.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.dialog.ChargeTipDialog;

class CoinClickListener5 implements View.OnClickListener {
    final GrabChatActivity activity;
    final ChargeTipDialog dialog;

    CoinClickListener5(GrabChatActivity grabChatActivity, ChargeTipDialog chargeTipDialog) {
        this.activity = grabChatActivity;
        this.dialog = chargeTipDialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, CoinActivity.class));
        this.dialog.dismiss();
        this.activity.finish();
    }
}
