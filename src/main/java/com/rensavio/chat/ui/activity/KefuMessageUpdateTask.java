package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.entity.KefuMsg;

/**
 * Replaces KefuActivity's messages with the freshly loaded list, optionally scrolls to the end,
 * and then redraws the adapter.
 */
class KefuMessageUpdateTask implements Runnable {
    private final KefuMsg msg;
    final KefuMessageCallback owner;

    KefuMessageUpdateTask(KefuMessageCallback kefuMessageCallback, KefuMsg kefuMsg) {
        this.owner = kefuMessageCallback;
        this.msg = kefuMsg;
    }

    @Override
    public void run() {
        // Missing or empty data leaves the current messages and adapter untouched.
        if (this.msg.getData() != null && this.msg.getData().size() > 0) {
            this.owner.activity.messages.clear();
            this.owner.activity.messages.addAll(this.msg.getData());
            KefuMessageCallback callback = this.owner;
            if (callback.refresh) {
                // The scroll targets size minus one; for example, 5 messages give position 4.
                callback.activity.mRv.scrollToPosition(this.owner.activity.messages.size() - 1);
            }
            this.owner.activity.adapter.notifyDataSetChanged();
        }
    }
}
