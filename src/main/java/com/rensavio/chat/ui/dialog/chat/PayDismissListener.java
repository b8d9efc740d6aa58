/*
 * Dismiss listener for the payment success alert. When that alert closes, it also dismisses the
 * owning ChargePayDialog.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.content.DialogInterface;

class PayDismissListener implements DialogInterface.OnDismissListener {
  final ChargePayDialog dialog;

  PayDismissListener(ChargePayDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
        this.dialog.dismiss();
  }
}
