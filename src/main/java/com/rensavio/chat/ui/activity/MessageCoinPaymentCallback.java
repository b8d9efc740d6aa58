/*
 * Once the gift dialog confirms a coin payment, deducts the price from the stored coin balance,
 * records the spend, then sends the message text to friendId and sends the gift.
 */
package com.rensavio.chat.ui.activity;

import com.rensavio.chat.ui.dialog.GiftDialog;
import com.rensavio.chat.utils.SpUtils;

class MessageCoinPaymentCallback implements GiftDialog.CoinPaymentListener {

    final DialogClickListener owner;

    MessageCoinPaymentCallback(DialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCoinPaymentConfirmed(String message, int giftPrice) {
        int coin = SpUtils.getInt(this.owner.activity.getApplicationContext(), "coin", 0);
        // No floor is applied, so 10 coins minus a price of 30 stores -20.
        int remaining = coin - giftPrice;
        SpUtils.putInt(this.owner.activity.getApplicationContext(), "coin", remaining);
        this.owner.activity.insertConsumeRecord(giftPrice);
        this.owner.activity.sendText(message, this.owner.activity.friendId);
        this.owner.activity.sendGift(giftPrice);
    }
}
