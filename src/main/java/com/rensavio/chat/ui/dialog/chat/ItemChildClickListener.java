/*
 * Handles taps on an item's child view in the type grid. It looks up the tapped position in
 * AppUtils.getAppointTypes, passes that string to the builder's listener and closes the dialog.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.view.View;

import com.rensavio.chat.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final MarryTypeDialog.Builder builder;
  final MarryTypeDialog dialog;

  ItemChildClickListener(MarryTypeDialog.Builder builder, MarryTypeDialog dialog) {
    this.builder = builder;
    this.dialog = dialog;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // With no listener set, the tap does nothing and the dialog stays open.
    if (this.builder.listener != null) {
      this.builder.listener.onSelected((String) AppUtils.getAppointTypes().get(position));
          this.dialog.dismiss();
    }
  }
}
