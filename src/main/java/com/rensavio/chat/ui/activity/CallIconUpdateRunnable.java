/*
 * Runs against the message screen, reached through the callback holder. It swaps the call button's
 * icon by the anchor's call type and then wires the button's click handler.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import com.rensavio.chat.R;

/**
 * Sets the call icon to match anchorType.
 */
class CallIconUpdateRunnable implements Runnable {
  final MessageListCallback holder;

  CallIconUpdateRunnable(MessageListCallback holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    // TextUtils.equals accepts a null anchorType; any value other than "voice" or "video" leaves
    // the icon as it was.
    if (TextUtils.equals("voice", holder.activity.anchorType)) {
      holder.activity.videoButton.setImageResource(R.drawable.voice_phone);
    } else if (TextUtils.equals("video", holder.activity.anchorType)) {
      holder.activity.videoButton.setImageResource(R.drawable.img_022);
    }
    // The listener is attached whatever the type, so the button is clickable even when its icon
    // was not changed.
    holder.activity.videoButton.setOnClickListener(new MessageSendClickListener2(this));
  }
}
