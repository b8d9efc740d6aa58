/*
 * Forwards a click to the owning adapter's call listener, reading it at click time, and ignores
 * the click while no listener is set.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

class MessageCallClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    MessageCallClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.callListener != null) {
            this.adapter.callListener.call();
        }
    }
}
