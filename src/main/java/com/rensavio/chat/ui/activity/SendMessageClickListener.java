/*
 * Sends the typed text to the current friend, clears the input and, for some friends, also
 * forwards it to the robot socket.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

class SendMessageClickListener implements View.OnClickListener {
    final MessageActivity activity;
    final EditText text;

    SendMessageClickListener(MessageActivity activity, EditText editText) {
        this.activity = activity;
        this.text = editText;
    }

    public void onClick(View view) {
        // The per-friend flag is set before sending, even when the text is empty.
        SpUtils.putBoolean(ChatApplication.getAppContext(), "isVipAndSend" + this.activity.friendId, true);
        String content = this.text.getText().toString();
        this.activity.sendText(content, this.activity.friendId);
        this.text.setText("");
        // friends with an id below 1000000 also get the message through the robot socket
        if (!this.activity.friendId.equals("1") && Long.parseLong(this.activity.friendId) < 1000000) {
            this.activity.robotSocket.sendKeyword(Long.valueOf(this.activity.friendId), content);
        }
    }
}
