/*
 * Opens the details screen for one dynamic when its comment icon is tapped. DynamicAdapter creates
 * one per bind, so each listener carries that row's bean.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.activity.DynamicDetailsActivity;

class CommentClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final DynamicBean bean;

    CommentClickListener(DynamicAdapter adapter, DynamicBean dynamicBean) {
        this.adapter = adapter;
        bean = dynamicBean;
    }

    @Override
    public void onClick(View v) {
        // Starts from the adapter's second context, not its activity. The bean travels under
        // "DyEntity", the key the details screen reads.
        Intent intent = new Intent(adapter.context, DynamicDetailsActivity.class);
        intent.putExtra("DyEntity", bean);
        adapter.context.startActivity(intent);
    }
}
