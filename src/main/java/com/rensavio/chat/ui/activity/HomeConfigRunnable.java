/*
 * Sets the home pager's message-unread flag to true whenever ChatConfig says the message page is
 * not showing, and false otherwise.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.config.ChatConfig;

class HomeConfigRunnable implements Runnable {

    final HomeActivity activity;

    HomeConfigRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean disabled = !ChatConfig.isMessagePageShowing;
        this.activity.pagerAdapter.setMessageUnread(disabled);
    }
}
