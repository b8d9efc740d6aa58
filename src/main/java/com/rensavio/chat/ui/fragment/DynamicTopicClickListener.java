/*
 * Opens TopicActivity when a child view inside a topic row is clicked, sending that row's topic as
 * a Serializable extra named data.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.activity.TopicActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class DynamicTopicClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NavDynamicFragment fragment;

    DynamicTopicClickListener(NavDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.fragment.getContext(), TopicActivity.class);
        // The position indexes topicList directly, so the adapter's rows must line up with
        // topicList.
        intent.putExtra("data", (Serializable) this.fragment.topicList.get(position));
        this.fragment.startActivity(intent);
    }
}
