/*
 * Runnable that, when run, ends the call on the activity reached through its
 * VoiceChatTimerHandler.
 */
package com.rensavio.chat.ui.activity;

class VipPostRunnable implements Runnable {
   final VoiceChatTimerHandler timerHandler;

   VipPostRunnable(final VoiceChatTimerHandler timerHandler) {
      this.timerHandler = timerHandler;
   }

   @Override
   public void run() {
      timerHandler.activity.endCall();
   }
}
