/*
 * Opens TopicActivity for the topic at the clicked position, reaching the hosting activity through
 * TopicAdapterRunnable's owner chain.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class TopicItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        final TopicAdapterRunnable outer;
        TopicItemClickListener(TopicAdapterRunnable outer) {
            this.outer = outer;
        }

        @Override

        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The same activity reached through outer.owner is both the Intent's context and the
            // one that starts TopicActivity.
            Intent intent = new Intent(outer.owner.activity, TopicActivity.class);
            // position indexes owner.activity.topics, and the topic is passed as Serializable
            // under "data".
            intent.putExtra("data", (Serializable) outer.owner.activity.topics.get(position));
            outer.owner.activity.startActivity(intent);
        }
    }
