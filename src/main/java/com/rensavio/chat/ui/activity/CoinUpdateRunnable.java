package com.rensavio.chat.ui.activity;

import com.rensavio.chat.utils.SpUtils;

/**
 * Shows the fetched coin count and caches it under "coin", which HomeTimerHandler reads. Nothing
 * happens while user is null.
 */
class CoinUpdateRunnable implements Runnable {
    final CoinUserInfoCallback owner;

    CoinUpdateRunnable(CoinUserInfoCallback coinUserInfoCallback) {
        this.owner = coinUserInfoCallback;
    }

    @Override
    public void run() {
        if (this.owner.activity.user != null) {
            this.owner.activity.coinNum.setText(this.owner.activity.user.getCoin() + "");
            SpUtils.putInt(this.owner.activity.getApplicationContext(), "coin", this.owner.activity.user.getCoin());
        }
    }
}
