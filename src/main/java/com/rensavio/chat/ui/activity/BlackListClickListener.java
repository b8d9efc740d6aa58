package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlackListClickListener extends DebouncingOnClickListener {
    final BlackListActivityBinding wrapper;
    final BlackListActivity activity;

    BlackListClickListener(BlackListActivityBinding wrapper, BlackListActivity blackListActivity) {
        this.wrapper = wrapper;
        this.activity = blackListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
