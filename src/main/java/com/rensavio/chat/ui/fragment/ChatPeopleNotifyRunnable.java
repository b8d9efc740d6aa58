/*
 * Refreshes ChatPeopleFragment's static adapter when run, and does nothing while that adapter is
 * still null.
 */
package com.rensavio.chat.ui.fragment;

class ChatPeopleNotifyRunnable implements Runnable {

    final ChatPeopleListCallback outer;

    ChatPeopleNotifyRunnable(ChatPeopleListCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (ChatPeopleFragment.adapter != null) {
            ChatPeopleFragment.adapter.notifyDataSetChanged();
        }
    }
}
