/*
 * One auto-scroll step for the fee list. Each run scrolls freeRecycler down by 30 dp converted to
 * pixels, then schedules itself again one second later.
 */
package com.rensavio.chat.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.base.util.DensityUtil;

class HandleFeeRefreshTask implements Runnable {
    final HandleFeeActivity activity;

    HandleFeeRefreshTask(HandleFeeActivity handleFeeActivity) {
        this.activity = handleFeeActivity;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = this.activity.freeRecycler;
        HandleFeeActivity handleFeeActivity = this.activity;
        recyclerView.smoothScrollBy(0, DensityUtil.dpToPx(handleFeeActivity.getApplicationContext(), 30.0f));
        // Posting itself again keeps the loop running for as long as it remains queued on the
        // activity's handler.
        this.activity.handler.postDelayed(this, 1000);
    }
}
