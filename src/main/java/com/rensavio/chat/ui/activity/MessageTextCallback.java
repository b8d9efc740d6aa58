/*
 * State callback for MessageActivity that resets the title to targetName and queues content to the
 * handler as message 1.
 */
package com.rensavio.chat.ui.activity;

class MessageTextCallback implements MessageActivity.StateCallback {

    final MessageActivity activity;

    MessageTextCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onState(String content) {
        MessageActivity parent = activity;
        parent.titleView.setText(activity.targetName);
        android.os.Message msg = new android.os.Message();
        msg.obj=content;
        msg.what=1;
        // The 5000 ms delay makes this message arrive five seconds later, unlike
        // MessageSaveCallback's immediate send.
        activity.handler.sendMessageDelayed(msg, 5000);
    }
}
