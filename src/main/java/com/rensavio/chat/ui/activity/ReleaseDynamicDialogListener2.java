package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.chat.ChatDialogs;

class ReleaseDynamicDialogListener2 implements ChatDialogs.DynamicPhotoDialog.PublishDialogCancelListener {
  final ReleaseDynamicActivity target;

  ReleaseDynamicDialogListener2(ReleaseDynamicActivity target) {
    this.target = target;
  }

  @Override
  public void onCancel() {}
}
