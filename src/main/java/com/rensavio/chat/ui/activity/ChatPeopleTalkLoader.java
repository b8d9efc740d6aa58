/*
 * Calls addTalk(false) on the activity once for each of commentCount, reading the count again on
 * every loop pass.
 */
package com.rensavio.chat.ui.activity;

class ChatPeopleTalkLoader implements Runnable {
    final ChatPeopleTalkLoadRunnable task;

    ChatPeopleTalkLoader(ChatPeopleTalkLoadRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.task.activity.commentCount; i++) {
            this.task.activity.addTalk(false);
        }
    }
}
