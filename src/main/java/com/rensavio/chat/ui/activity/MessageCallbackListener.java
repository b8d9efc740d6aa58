/*
 * Call callback from the message list that starts a call only when the chat has an anchor type and
 * a friend id of at least 1000000.
 */
package com.rensavio.chat.ui.activity;

import android.text.TextUtils;

import com.rensavio.chat.ui.adapter.MessageAdapter;

class MessageCallbackListener implements MessageAdapter.CallListener {
  final MessageActivity target;

  MessageCallbackListener(MessageActivity target) {
    this.target = target;
  }

  @Override
  public void call() {

                if (!TextUtils.isEmpty(target.anchorType)) {
                    // Integer.valueOf throws NumberFormatException if friendId is not a decimal
                    // integer.
                    if (Integer.valueOf(target.friendId) >= 1000000) {
                        // Passes false when the anchor type is exactly voice and true for any
                        // other non-empty type.
                        target.prepareCall(!TextUtils.equals("voice", target.anchorType));
                    }
                }
            
  }
}
