/*
 * Handles a confirmed coin payment in the gift dialog: it deducts the price from the locally
 * stored coin balance, records the spend, sends the gift and a chat message, broadcasts an
 * EventBean describing the gift over the default EventBus, and shows a confirmation toast.
 */
package com.rensavio.chat.ui.activity;

import android.widget.Toast;

import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.ui.dialog.GiftDialog;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class GiftSendCallback implements GiftDialog.CoinPaymentListener {
    final VoiceChatViewActivity activity;

    GiftSendCallback(VoiceChatViewActivity activity) {
        this.activity = activity;
    }

    @Override // com.rensavio.chat.ui.dialog.GiftDialog.CoinPaymentListener
    public void onCoinPaymentConfirmed(String content, int price) {
        // Example: a stored balance of 100 and a price of 30 store 70.
        int newCoin = SpUtils.getInt(this.activity.getApplicationContext(), "coin", 0) - price;
        SpUtils.putInt(this.activity.getApplicationContext(), "coin", newCoin);
        this.activity.insertConsumeRecord(price, "礼物");
        this.activity.sendGift(price);
        this.activity.sendMessageToFriend(content);
        // The event's sender fields come from the stored user profile, so subscribers see the
        // current user as sender.
        EventBean eventBean = new EventBean();
        String userId = SpUtils.getString(this.activity.getApplicationContext(), "userid", "");
        String userName = SpUtils.getString(this.activity.getApplicationContext(), "userName", "");
        String photoUrl = SpUtils.getString(this.activity.getApplicationContext(), "photoUrl", "");
        eventBean.setSenderid(userId);
        eventBean.setSenderName(userName);
        eventBean.setSenderPhoto(photoUrl);
        eventBean.setType("礼物");
        eventBean.setContent(content);
        eventBean.setFriendid(this.activity.friendId);
        EventBus.getDefault().post(eventBean);
        Toast toast = Toast.makeText(this.activity, "赠送成功", Toast.LENGTH_LONG);
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}
