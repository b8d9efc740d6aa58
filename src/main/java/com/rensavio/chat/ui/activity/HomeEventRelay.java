/*
 * Relays each chat event from HomeActivity to the default EventBus. Then, 200 ms later on the
 * activity's handler, it refreshes the pager's message-unread flag.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

class HomeEventRelay implements HomeActivity.HomeEventListener {
      final HomeActivity activity;
      HomeEventRelay(final HomeActivity activity ){
         this.activity = activity;
      }
      @Override
      public void onChatEvent(int event, String data) {
         EventBus.getDefault().post(new EventBusEntity(event, data));
         activity.handler.postDelayed(new DelayedNotifyRunnable(this), 200);

      }
   }
