package com.rensavio.chat.ui.activity;

import com.rensavio.chat.config.ChatConfig;

class DelayedNotifyRunnable implements Runnable {
   final HomeEventRelay relay;

   DelayedNotifyRunnable(final HomeEventRelay relay) {
      this.relay = relay;
   }

   @Override
   public void run() {
      // ChatConfig.isMessagePageShowing is read when this runs, not when it was posted 200 ms earlier.
      boolean enabled = !ChatConfig.isMessagePageShowing;
      relay.activity.pagerAdapter.setMessageUnread(enabled);
   }
}
