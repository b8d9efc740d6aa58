/*
 * Runs on the UI thread for DynamicListResponseCallback, inflating item_empty_layout, storing it
 * in activity.emptyView and setting it as the dynamic adapter's empty view.
 */
package com.rensavio.chat.ui.activity;

import android.view.LayoutInflater;

import com.rensavio.chat.R;

class DynamicListEmptyViewRunnable implements Runnable{
    final DynamicListResponseCallback callback;

    DynamicListEmptyViewRunnable(DynamicListResponseCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.emptyView = LayoutInflater.from(callback.activity).inflate(R.layout.item_empty_layout, null, false);
        callback.activity.dynamicAdapter.setEmptyView(callback.activity.emptyView);
    }
}
