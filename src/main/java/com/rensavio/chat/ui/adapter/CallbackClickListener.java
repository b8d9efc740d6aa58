/*
 * Tap handler that runs the adapter's call listener when one is set and otherwise ignores the tap.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

class CallbackClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    CallbackClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.callListener != null) {
            adapter.callListener.call();
        }
    }
}
