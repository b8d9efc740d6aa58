/*
 * Click handler that opens the adapter's dialog for one item's video, using the URL of the
 * DynamicBean captured when the listener was created.
 */
package com.rensavio.chat.ui.adapter;

import android.view.View;

import com.rensavio.chat.model.entity.DynamicBean;

class DynamicVideoClickListener implements View.OnClickListener {

    final DynamicAdapter adapter;
    final DynamicBean bean;

    DynamicVideoClickListener(DynamicAdapter dynamicAdapter, DynamicBean dynamicBean) {
        this.adapter = dynamicAdapter;
        this.bean = dynamicBean;
    }

    @Override
    public void onClick(View v) {
        adapter.showDialog(bean.getVideoUrl());
    }
}
