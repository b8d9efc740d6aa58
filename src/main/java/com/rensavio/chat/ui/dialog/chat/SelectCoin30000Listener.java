/*
 * Debounced click listener that ChargeChattingUnbinder sets on the 30000 package view. It forwards
 * to ChargeChattingDialog.onClick, which maps that id to 30000 coins.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCoin30000Listener extends DebouncingOnClickListener {
  final ChargeChattingUnbinder binder;
  final ChargeChattingDialog dialog;

  SelectCoin30000Listener(ChargeChattingUnbinder binder, ChargeChattingDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {

    this.dialog.onClick(view);
  }
}
