/*
 * On click, starts VIPActivity from the message screen with a plain intent carrying no extras,
 * without finishing the current activity.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

class MessageVipClickListener implements View.OnClickListener {
    final MessageActivity activity;

    MessageVipClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, VIPActivity.class);
        activity.startActivity(intent);
    }
}
