/*
 * Self-rescheduling runnable that scrolls the VIP activity's free list down by 30 dp and posts
 * itself again one second later, so it repeats until it is removed from the handler.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.base.util.DensityUtil;

class VipAutoScrollRunnable implements Runnable {
    final VIPActivity activity;

    VipAutoScrollRunnable(VIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.freeRecycler.smoothScrollBy(0, DensityUtil.dpToPx(activity.getApplicationContext(), 30.0F));
        activity.handler.postDelayed(this, 1000);
    }
}
