/*
 * Supplies the publish dialog's cancel callback for the activity it is built with; cancelling has
 * no effect.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.chat.ChatDialogs;

class ReleaseDynamicCancelListener implements ChatDialogs.DynamicPhotoDialog.PublishDialogCancelListener {
  final ReleaseDynamicActivity target;

  ReleaseDynamicCancelListener(ReleaseDynamicActivity target) {
    this.target = target;
  }

  /**
   * Empty body, so dismissing by cancel leaves activity state unchanged.
   */
  @Override
  public void onCancel() {}
}
