/*
 * Debounced click listener that ChargeChattingUnbinder sets on the 2500 package view. It forwards
 * to ChargeChattingDialog.onClick, which maps that id to 2500 coins.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCoin2500Listener extends DebouncingOnClickListener {
  final ChargeChattingUnbinder binder;
  final ChargeChattingDialog dialog;

  SelectCoin2500Listener(ChargeChattingUnbinder binder, ChargeChattingDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {

    this.dialog.onClick(view);
  }
}
