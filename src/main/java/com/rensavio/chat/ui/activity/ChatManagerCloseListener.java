/*
 * Click handler that closes ChatManagerActivity by calling finish, whichever view was clicked.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

class ChatManagerCloseListener implements View.OnClickListener {
    final ChatManagerActivity activity;

    ChatManagerCloseListener(ChatManagerActivity chatManagerActivity) {
        this.activity = chatManagerActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
