/*
 * Click handler on a dynamic-feed item that opens DynamicDetailsActivity. It passes the whole
 * DynamicBean under the "DyEntity" key and starts the screen from the adapter's context.
 */
package com.rensavio.chat.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.model.entity.DynamicBean;
import com.rensavio.chat.ui.activity.DynamicDetailsActivity;

class DynamicDetailClickListener implements View.OnClickListener {

    final DynamicAdapter adapter;
    final DynamicBean bean;

    DynamicDetailClickListener(DynamicAdapter adapter, DynamicBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, DynamicDetailsActivity.class);
        // This extra compiles only if DynamicBean is Serializable or Parcelable. The detail screen
        // must read it back under the same key.
        intent.putExtra("DyEntity", bean);
        adapter.context.startActivity(intent);
    }
}
