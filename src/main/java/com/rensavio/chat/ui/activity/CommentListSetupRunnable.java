/*
 * Builds the comment list of NavMyReleaseDynamicDetailActivity when run, writing the new adapter
 * back into the activity's field.
 */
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
        // A linear layout manager is set first, since a RecyclerView lays out no rows without one.
        this.dynamicDetailActivity.commentRecycler.setLayoutManager(new LinearLayoutManager(this.dynamicDetailActivity));
        // The adapter is backed by the activity's commentList, so it shows whatever that list
        // holds.
        this.dynamicDetailActivity.commentAdapter = new MyAppointAdapter(this.dynamicDetailActivity.commentList);
        this.dynamicDetailActivity.commentRecycler.setAdapter(this.dynamicDetailActivity.commentAdapter);
        // The child-click listener gets this runnable and reaches the activity through it.
        this.dynamicDetailActivity.commentAdapter.setOnItemChildClickListener(new ChatPeopleItemClickListener(this));
    }
}
