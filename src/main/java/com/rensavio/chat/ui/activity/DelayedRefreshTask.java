/*
 * Runnable that, when run, ends the call on the activity held by the given timer handler.
 */
package com.rensavio.chat.ui.activity;

class DelayedRefreshTask implements Runnable {
  final VoiceChatTimerHandler target;

  DelayedRefreshTask(VoiceChatTimerHandler target) {
    this.target = target;
  }

  @Override
  public void run() {
    target.activity.endCall();
  }
}
