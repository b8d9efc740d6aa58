/*
 * Click handler that forwards a tap to the adapter's call listener, doing nothing while that
 * listener is unset.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    ActionClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.callListener != null) {
            adapter.callListener.call();
        }
    }
}
