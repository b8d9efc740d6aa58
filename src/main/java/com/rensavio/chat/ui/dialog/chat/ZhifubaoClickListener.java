/*
 * Debounced click listener on the pay dialog's Alipay row. It forwards to ChargePayDialog.onClick,
 * which calls payByAlipay for that id.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhifubaoClickListener extends DebouncingOnClickListener {
  final ChargePayUnbinder binder;
  final ChargePayDialog dialog;

  ZhifubaoClickListener(ChargePayUnbinder binder, ChargePayDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {

    this.dialog.onClick(view);
  }
}
