/*
 * Data callback for MessageActivity. It restores the title to targetName and stores targetName in
 * shared preferences under "lastMessage" plus friendId. It then hands content to the activity's
 * handler as message 1 with no delay.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;

class MessageSaveCallback implements MessageActivity.DataCallback {

    final MessageActivity activity;

    MessageSaveCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(String content) {
        activity.titleView.setText(activity.targetName);
        SpUtils.putString(ChatApplication.getInstance(), "lastMessage" + activity.friendId, activity.targetName);
        android.os.Message msg = new android.os.Message();
        msg.obj = content;
        msg.what = 1;
        activity.handler.sendMessageDelayed(msg, 0);
    }
}
