/*
 * When run, sets the activity's voice status from the two values given at construction and then
 * sets peerHangingUp to true, in that order.
 */
package com.rensavio.chat.ui.activity;

class VoiceChatUpdateRunnable implements Runnable {
  final VoiceChatEngineHandler holder;
  final int startValue;
  final int endValue;

  VoiceChatUpdateRunnable(VoiceChatEngineHandler holder,
                          int startValue,
                          int endValue) {
    this.holder = holder;
    this.startValue = startValue;
    this.endValue = endValue;
  }

  @Override
  public void run() {
    holder.activity.setVoiceStatus(startValue, endValue);
    holder.activity.peerHangingUp = true;
  }
}
