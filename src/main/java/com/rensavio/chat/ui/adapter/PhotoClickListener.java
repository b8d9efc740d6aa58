/*
 * Opens the details screen for a dynamic when its photo frame is tapped. It passes the bean under
 * "DyEntity" and starts from the adapter's second context, like the comment icon does.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.activity.DynamicDetailsActivity;

class PhotoClickListener implements View.OnClickListener {
    final DynamicAdapter adapter;
    final DynamicBean bean;

    PhotoClickListener(DynamicAdapter adapter, DynamicBean dynamicBean) {
        this.adapter = adapter;
        bean = dynamicBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DynamicDetailsActivity.class);
        intent.putExtra("DyEntity", bean);
        adapter.context.startActivity(intent);
    }
}
