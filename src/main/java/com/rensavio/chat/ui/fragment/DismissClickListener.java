/*
 * Click handler that only dismisses the given DeleteMsgDialog; it keeps a reference to the
 * NavMessageLongClickListener it was created with.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import com.rensavio.chat.ui.dialog.DeleteMsgDialog;

class DismissClickListener implements View.OnClickListener {
  final NavMessageLongClickListener owner;

  final DeleteMsgDialog dialog;

  DismissClickListener(NavMessageLongClickListener owner, DeleteMsgDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
