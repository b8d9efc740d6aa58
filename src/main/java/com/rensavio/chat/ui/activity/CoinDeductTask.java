/*
 * Balance check for VideoChatViewActivity, reached through UserInfoCallback's task. When the
 * peer's coins, less 500 for each pending count, still exceed 1500, it clears the no-money flags,
 * records the balance, saves a coin value and hides the low-balance tip and charge dialogs.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.utils.SpUtils;

class CoinDeductTask implements Runnable {
    final UserInfoCallback wrapper;

    CoinDeductTask(UserInfoCallback userInfoCallback) {
        this.wrapper = userInfoCallback;
    }

    public void run() {
        // Example: coin 3000 with pendingCount 2 gives 3000 - 1000 = 2000 > 1500, so the reset
        // runs. With pendingCount 3 it gives exactly 1500, and nothing changes.
        if (this.wrapper.task.activity.peerUser.getCoin() - (this.wrapper.task.activity.pendingCount * 500) > 1500) {
            this.wrapper.task.activity.canShowNoMoney = false;
            VideoChatViewActivity videoChatViewActivity = this.wrapper.task.activity;
            videoChatViewActivity.coinBalance = videoChatViewActivity.peerUser.getCoin();
            // The stored value uses chargedMinutes instead; coin 3000 with chargedMinutes 1 stores 2500.
            SpUtils.putInt(this.wrapper.task.activity.getApplicationContext(), "coin", this.wrapper.task.activity.peerUser.getCoin() - (this.wrapper.task.activity.chargedMinutes * 500));
            this.wrapper.task.activity.noMoneyTip.setVisibility(4);
            this.wrapper.task.activity.chargeDialog.dismissAll();
            this.wrapper.task.activity.noMoneyShown = false;
        }
    }
}
