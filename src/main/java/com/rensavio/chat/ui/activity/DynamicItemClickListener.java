/*
 * Opens NavMyReleaseDynamicDetailActivity when a child view inside a list row is clicked, passing
 * the item at that row's position as the Serializable extra "data".
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class DynamicItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final DynamicListActivity activity;

    DynamicItemClickListener(DynamicListActivity dynamicListActivity) {
        this.activity = dynamicListActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this.activity, NavMyReleaseDynamicDetailActivity.class);
        // Position i indexes the adapter's data list directly, and the item is cast to
        // Serializable for putExtra.
        intent.putExtra("data", (Serializable) this.activity.dynamicAdapter.getData().get(i));
        this.activity.startActivity(intent);
    }
}
