/*
 * Completes a coin gift in a video chat once GiftDialog confirms payment. It lowers the stored
 * coin balance, then has VideoChatViewActivity record the spend, send the gift and add a chat
 * message. Last, it posts an EventBean describing the gift on the default EventBus and shows a
 * centred toast. The activity is reached through the VideoChatViewClickListener that created this
 * listener.
 */
package com.rensavio.chat.ui.activity;

import android.view.Gravity;
import android.widget.Toast;

import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.ui.dialog.GiftDialog;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class GiftSendListener implements GiftDialog.CoinPaymentListener{
    final VideoChatViewClickListener clickListener;

    GiftSendListener(VideoChatViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCoinPaymentConfirmed(String paystyle, int money) {
        // The stored balance defaults to 0. The reduced value is written back before the records
        // are sent.
        int coin = SpUtils.getInt(clickListener.activity.getApplicationContext(), "coin", 0);
        // 扣费

        coin = coin - money;
        // For example, a stored 100 and a money of 30 leave 70 in the "coin" preference.
        SpUtils.putInt(clickListener.activity.getApplicationContext(), "coin", coin);

        clickListener.activity.recordConsume(money, "礼物");
        clickListener.activity.sendGift(money);
        clickListener.activity.addFriendMessage(paystyle);

        // 发送通知
        EventBean eventBean = new EventBean();
        // The sender fields come from the same preference store, and each is an empty string when
        // its key is missing.
        String userid = SpUtils.getString(clickListener.activity.getApplicationContext(), "userid", "");
        String userName = SpUtils.getString(clickListener.activity.getApplicationContext(), "userName", "");
        String photoUrl = SpUtils.getString(clickListener.activity.getApplicationContext(), "photoUrl", "");
        eventBean.setSenderid(userid);
        eventBean.setSenderName(userName);
        eventBean.setSenderPhoto(photoUrl);
        eventBean.setType("礼物");
        eventBean.setContent(paystyle);
        eventBean.setFriendid(clickListener.activity.friendId);
        EventBus.getDefault().post(eventBean);

        Toast toast= Toast.makeText(clickListener.activity,"赠送成功", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }
}
