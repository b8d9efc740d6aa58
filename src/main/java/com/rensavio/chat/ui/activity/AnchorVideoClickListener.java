/*
 * Click handler that captures one DynamicBean when it is built and, on click, passes that bean's
 * video URL to AnchorDetailActivity.showInfoDialog.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import com.rensavio.chat.model.entity.DynamicBean;

class AnchorVideoClickListener implements View.OnClickListener {
    final AnchorDetailActivity activity;
    /**
     * Fixed for the listener's lifetime, so each item with its own video needs its own listener
     * instance.
     */
    final DynamicBean dynamicBean;

    AnchorVideoClickListener(AnchorDetailActivity anchorDetailActivity, DynamicBean dynamicBean) {
        this.activity = anchorDetailActivity;
        this.dynamicBean = dynamicBean;
    }

    public void onClick(View view) {
        this.activity.showInfoDialog(this.dynamicBean.getVideoUrl());
    }
}
