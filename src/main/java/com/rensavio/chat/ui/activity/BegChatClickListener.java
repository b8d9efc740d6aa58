/*
 * Debounced click listener that forwards every accepted click to BegChatActivity.onClick, which
 * decides by view what to do; the base class drops rapid repeat clicks.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//搭讪聊天
class BegChatClickListener extends DebouncingOnClickListener {
    final BegChatActivityUnbinder outerAdapter;
    final BegChatActivity activity;

    BegChatClickListener(BegChatActivityUnbinder outerAdapter, BegChatActivity activity){
        super();

        this.outerAdapter = outerAdapter;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        activity.onClick(view);
    }
}
