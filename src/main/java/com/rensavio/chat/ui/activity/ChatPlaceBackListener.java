/*
 * Click listener that closes the chat place detail screen by finishing its activity when the
 * attached view is tapped.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class ChatPlaceBackListener implements View.OnClickListener {

  final ChatPlaceDetailActivity activity;

  ChatPlaceBackListener(ChatPlaceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.finish();
  }
}
