/*
 * Runs on the UI thread after TopicListCallback finishes. If the activity holds any topics, it
 * creates a TopicListAdapter for them, sets it on the recycler view and sends child clicks to
 * TopicItemClickListener. An empty list leaves the recycler view's current adapter in place.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.adapter.TopicListAdapter;
import com.rensavio.chat.ui.entity.TopicEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class TopicAdapterRunnable implements Runnable {

    final TopicListCallback owner;

    TopicAdapterRunnable(TopicListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TopicListActivity parent = owner.activity;
        if (parent.topics.size() > 0) {
            BaseQuickAdapter<TopicEntity.DataBean, BaseViewHolder> mAdapter = new TopicListAdapter(parent.topics);
            parent.recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new TopicItemClickListener(this));
        }

    }
}
