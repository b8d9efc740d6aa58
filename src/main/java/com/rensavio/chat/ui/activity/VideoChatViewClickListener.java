/*
 * Opens a new GiftDialog on every click, whatever view was clicked, passing a GiftSendListener
 * built around this listener.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.ui.dialog.GiftDialog;

class VideoChatViewClickListener implements View.OnClickListener{
    final VideoChatViewActivity activity;

    VideoChatViewClickListener(VideoChatViewActivity activity){
        super();
        this.activity = activity;
    }

    @Override public void onClick(View view){
        //礼物对话框
        new GiftDialog(activity, new GiftSendListener(this)).show();
    }
}
