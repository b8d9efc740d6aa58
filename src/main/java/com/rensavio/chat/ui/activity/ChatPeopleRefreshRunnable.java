/*
 * Tells the activity's commentAdapter that its data changed, so the comment list redraws from its
 * current contents.
 */
package com.rensavio.chat.ui.activity;

class ChatPeopleRefreshRunnable implements Runnable {
    final ChatPeopleDetailActivity activity;

    ChatPeopleRefreshRunnable(ChatPeopleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.commentAdapter.notifyDataSetChanged();
    }
}
