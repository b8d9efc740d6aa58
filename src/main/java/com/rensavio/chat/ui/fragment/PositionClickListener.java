/*
 * Click handler for a DeleteMsgDialog that asks the NavMessageFragment reached through its owner
 * to remove the record at the stored position.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;

import com.rensavio.chat.ui.dialog.DeleteMsgDialog;

class PositionClickListener implements View.OnClickListener {
  final NavMessageLongClickListener owner;

  final int position;

  final DeleteMsgDialog dialog;

  PositionClickListener(NavMessageLongClickListener owner, int position,
                        DeleteMsgDialog dialog) {
    this.owner = owner;
    this.position = position;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The dialog is passed along with the position, so removeRecord can act on the dialog as well.
    owner.navMessageFragment.removeRecord(position,dialog);
  }
}
