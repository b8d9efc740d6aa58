/*
 * Tap handler that calls the adapter's call listener if one is set, so a tap before it is assigned
 * does nothing.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    RefreshClickListener(MessageAdapter widgetAdapter) {
        this.adapter = widgetAdapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.callListener != null) {
            adapter.callListener.call();
        }
    }
}
