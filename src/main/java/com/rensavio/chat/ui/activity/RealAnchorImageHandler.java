/*
 * Takes the bitmap stored under key msg and sets it on the photo view at index what; returning
 * false lets the handler's own handleMessage run as well.
 */
package com.rensavio.chat.ui.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class RealAnchorImageHandler implements Handler.Callback {

  final RealAnchorDetailActivity activity;

  RealAnchorImageHandler(RealAnchorDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message message) {
    Bitmap frame = message.getData().getParcelable("msg");
    ((ImageView)this.activity.photoViews.get(message.what)).setImageBitmap(frame);
    return false;
  }
}
