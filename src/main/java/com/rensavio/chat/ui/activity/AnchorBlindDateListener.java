/*
 * On click, starts AllBlindDateActivity from the anchor detail screen, passing the anchor's
 * nickname as the "name" extra; the nickname is read from activity.anchor at click time, not at
 * construction.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class AnchorBlindDateListener implements View.OnClickListener {
  final AnchorDetailActivity activity;

  AnchorBlindDateListener(AnchorDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, AllBlindDateActivity.class);
    intent.putExtra("name", activity.anchor.getNickName());
    activity.startActivity(intent);
  }
}
