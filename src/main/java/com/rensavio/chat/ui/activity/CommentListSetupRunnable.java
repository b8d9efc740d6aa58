package com.rensavio.chat.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rensavio.chat.ui.adapter.MyAppointAdapter;

class CommentListSetupRunnable implements Runnable {
    final NavMyReleaseDynamicDetailActivity dynamicDetailActivity;

    CommentListSetupRunnable(NavMyReleaseDynamicDetailActivity dynamicDetailActivity) {
        this.dynamicDetailActivity = dynamicDetailActivity;
    }

    @Override
    public void run() {
        this.dynamicDetailActivity.commentRecycler.setLayoutManager(new LinearLayoutManager(this.dynamicDetailActivity));
        this.dynamicDetailActivity.appointAdapter = new MyAppointAdapter(this.dynamicDetailActivity.commentList);
        this.dynamicDetailActivity.commentRecycler.setAdapter(this.dynamicDetailActivity.appointAdapter);
        this.dynamicDetailActivity.appointAdapter.setOnItemChildClickListener(new ChatPeopleItemClickListener(this));
    }
}
