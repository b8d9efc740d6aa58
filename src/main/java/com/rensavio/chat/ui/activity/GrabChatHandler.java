/*
 * Handler driving GrabChatActivity's grab loop through three message codes. Code 0 shows the girl
 * at the current index, schedules itself again after 2 to 5 seconds and advances index, wrapping
 * to 0. Code 2 settles a grab attempt: one time in three it reports being too slow and sends code
 * 0; otherwise, with under 500 stored coins it stops pending code 0 and queues code 1, which shows
 * the connected tip and the charge dialog. With 500 coins or more and a selected girl it posts a
 * video event and opens VideoChatViewActivity.
 */
package com.rensavio.chat.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.entity.GirlBean;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

class GrabChatHandler extends Handler {
    final GrabChatActivity activity;

    GrabChatHandler(GrabChatActivity grabChatActivity) {
        this.activity = grabChatActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                // Showing is skipped when the list is empty or index is past its end, but the loop
                // still reschedules below.
                if (this.activity.girlList.size() > 0 && this.activity.index < this.activity.girlList.size()) {
                    this.activity.showGirl((GirlBean) this.activity.girlList.get(this.activity.index));
                }
                // nextInt(4) yields 0 to 3, so the delay is 2000, 3000, 4000 or 5000 ms.
                sendEmptyMessageDelayed(0, (((long) this.activity.random.nextInt(4)) * 1000) + 2000);
                this.activity.index++;
                // index wraps once it reaches the list size; with three girls it cycles 0, 1, 2,
                // 0.
                if (this.activity.index == this.activity.girlList.size()) {
                    this.activity.index = 0;
                    return;
                }
                return;
            case 1:
                Log.d("GrabChatActivity", "连接成功");
                this.activity.tips.setText("连接成功");
                Toast.makeText(this.activity, "连接成功", Toast.LENGTH_SHORT).show();
                this.activity.tips.setVisibility(View.VISIBLE);
                this.activity.showChargeDialog();
                return;
            case 2:
                int coin = SpUtils.getInt(this.activity.getApplicationContext(), "coin", 0);
                // nextInt(3) == 2 holds for one value in three, so about one attempt in three
                // reports being too slow before coins are checked.
                if (this.activity.random.nextInt(3) == 2) {
                    this.activity.tips.setText("手慢了，很抱歉，正在为您切换下一个...");
                    this.activity.handler.sendEmptyMessage(0);
                    return;
                } else if (coin < 500) {
                    this.activity.tips.setVisibility(View.VISIBLE);
                    this.activity.tips.setText("恭喜您抢到了,正在连接");
                    // Pending code 0 is removed so the rotation stops while the connecting tip is
                    // shown.
                    this.activity.handler.removeMessages(0);
                    this.activity.handler.sendEmptyMessageDelayed(1, (((long) this.activity.random.nextInt(4)) * 1000) + 2000);
                    return;
                } else if (this.activity.girl == null) {
                    this.activity.tips.setText("手慢了，很抱歉，正在为您切换下一个...");
                    return;
                } else {
                    this.activity.tips.setText("恭喜您抢到了");
                    // Empty strings are the defaults when nothing is stored; the caller's userId
                    // also serves as the call's channel name.
                    String userId = SpUtils.getString(this.activity.getApplicationContext(), "userid", "");
                    String userName = SpUtils.getString(this.activity.getApplicationContext(), "userName", "");
                    String photoUrl = SpUtils.getString(this.activity.getApplicationContext(), "photoUrl", "");
                    EventBean eventBean = new EventBean();
                    eventBean.setSenderid(userId);
                    eventBean.setSenderName(userName);
                    eventBean.setSenderPhoto(photoUrl);
                    eventBean.setType("视频");
                    eventBean.setContent("");
                    eventBean.setFriendid("" + this.activity.girl.getUserid());
                    // The event goes out through EventBus before the call screen starts, with the
                    // girl's id as friendid.
                    EventBus.getDefault().post(eventBean);
                    Intent intent = new Intent(this.activity, VideoChatViewActivity.class);
                    intent.putExtra("channelName", userId);
                    intent.putExtra("isSelfCall", true);
                    intent.putExtra("name", this.activity.girl.getName());
                    intent.putExtra("photo", photoUrl);
                    intent.putExtra("friendid", "" + this.activity.girl.getUserid());
                    intent.putExtra("peerPhoto", this.activity.girl.getPhotoUrl());
                    this.activity.startActivity(intent);
                    // Finishing removes the grab screen, so going back from the call does not
                    // return to it.
                    this.activity.finish();
                    return;
                }
            default:
                return;
        }
    }
}
