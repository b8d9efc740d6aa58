/*
 * Posted to the UI thread once a location pass finishes. It clears keepExisting and, when an
 * adapter exists, redraws the people list from the shared data.
 */
package com.rensavio.chat.ui.fragment;

class ChatPeopleRefreshRunnable implements Runnable {
    final ChatPeopleMessageRunnable owner;

    ChatPeopleRefreshRunnable(ChatPeopleMessageRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ChatPeopleFragment.keepExisting = false;
        if (ChatPeopleFragment.adapter != null) {
            ChatPeopleFragment.adapter.notifyDataSetChanged();
        }
    }
}
