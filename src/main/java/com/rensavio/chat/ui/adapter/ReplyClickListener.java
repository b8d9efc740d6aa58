/*
 * Forwards a tap to the adapter's call listener when present; with no listener assigned, the tap
 * is ignored.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    ReplyClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.callListener != null) {
            adapter.callListener.call();
        }
    }
}
