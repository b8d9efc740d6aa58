/*
 * Closes the payment confirmation activity whenever its dialog is dismissed, whether by a button,
 * a back press or code.
 */
package com.rensavio.chat.ui.activity;

import android.content.DialogInterface;

class EnsurePayDismissListener implements DialogInterface.OnDismissListener {

	final EnsurePayActivity activity;

	EnsurePayDismissListener(EnsurePayActivity ensurePayActivity) {
		this.activity = ensurePayActivity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		this.activity.finish();
	}
}
