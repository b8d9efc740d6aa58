/*
 * Click listener that logs the click and asks RealAnchorDetailActivity to play the video for the
 * anchor id captured at construction.
 */
package com.rensavio.chat.ui.activity;

import android.util.Log;
import android.view.View;

/**
 * 真实主播详情点击事件
 */
class RealAnchorDetailClickListener3 implements View.OnClickListener {
    final RealAnchorDetailActivity activity;
    final String anchorId;

    RealAnchorDetailClickListener3(RealAnchorDetailActivity activity, String anchorId){
        this.activity = activity;
        this.anchorId = anchorId;
    }

    @Override
    public void onClick(View v) {
        Log.i("2021年2月26日","onClick: ");
        activity.playVideo(anchorId);
    }
}
