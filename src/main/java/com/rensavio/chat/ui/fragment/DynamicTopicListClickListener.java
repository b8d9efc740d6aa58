/*
 * On a click, opens TopicListActivity with no extras, using the fragment's context for the intent
 * and starting it through the fragment.
 */
package com.rensavio.chat.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.ui.activity.TopicListActivity;

class DynamicTopicListClickListener implements View.OnClickListener {
    final NavDynamicFragment fragment;

    DynamicTopicListClickListener(NavDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getContext(), TopicListActivity.class);
        this.fragment.startActivity(intent);
    }
}
