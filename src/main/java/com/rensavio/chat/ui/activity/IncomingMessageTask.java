/*
 * Handles one Agora RTM peer message for HomeActivity. The text is parsed as JSON into a
 * SendMessageBean, stored in the activity's pendingMessage and dispatched by its type. "文字" hides
 * the message toast, schedules a feed refresh and briefly wakes a dark screen. "视频" and "语音"
 * either reply "忙碌" when a call is already active or open the matching call screen. The
 * call-control types "接收", "拒绝", "挂断", "取消" and "忙碌" become EventBus events, but only when the
 * sender equals ChatConfig.currentPeerId.
 */
package com.rensavio.chat.ui.activity;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.model.send.SendMessageBean;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.utils.SpUtils;
import com.alibaba.fastjson.JSON;

import io.agora.rtm.RtmMessage;

import org.greenrobot.eventbus.EventBus;

class IncomingMessageTask implements Runnable {
    /**
     * Gives access to the enclosing HomeActivity through outer; all state read and written here
     * lives there.
     */
    final HomeActivity.HomeStatusTask homeTask;
    final RtmMessage message;

    IncomingMessageTask(HomeActivity.HomeStatusTask homeStatusTask, RtmMessage rtmMessage) {
        this.homeTask = homeStatusTask;
        this.message = rtmMessage;
    }

    public void run() {
        String text = this.message.getText();
        // Null or empty text is ignored, and no parse is attempted.
        if (text != null && text.length() > 0) {
            // Overwrites the activity's shared pendingMessage, so every later read in this method
            // sees this message. A null parse result ends handling.
            this.homeTask.outer.pendingMessage = (SendMessageBean) JSON.parseObject(text, SendMessageBean.class);
            if (this.homeTask.outer.pendingMessage != null) {
                PowerManager powerManager = (PowerManager) this.homeTask.outer.getSystemService("power");
                // Screen state is read once here and reused by the text branch and the busy-reply
                // branch.
                boolean isScreenOn = powerManager.isScreenOn();
                Log.d("2020年11月16日", "屏幕是黑的，开始点亮" + isScreenOn + this.homeTask.outer.pendingMessage.getType());
                // Each branch calls equals on getType(), so a message whose JSON has no type field
                // throws NullPointerException at this line.
                if (this.homeTask.outer.pendingMessage.getType().equals("文字")) {
                    this.homeTask.outer.mMessageToast.setVisibility(View.GONE);
                    // The toast is hidden at once, and FeedRefreshRunnable runs on the activity's
                    // handler 3000 ms later.
                    this.homeTask.outer.handler.postDelayed(new FeedRefreshRunnable(this), 3000);
                    if (!isScreenOn) {
                        Log.d(HomeActivity.TAG, "屏幕是黑的，开始点亮");
                        // 268435462 = ACQUIRE_CAUSES_WAKEUP | SCREEN_DIM_WAKE_LOCK
                        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(268435462, HomeActivity.TAG);
                        newWakeLock.acquire();
                        // The lock is handed to a WakeLockReleaser posted 5000 ms later on the
                        // handler; nothing else in this method releases it.
                        this.homeTask.outer.handler.postDelayed(new WakeLockReleaser(this, newWakeLock), 5000);
                    }
                } else if (this.homeTask.outer.pendingMessage.getType().equals("视频") || this.homeTask.outer.pendingMessage.getType().equals("语音")) {
                    Log.e("Homeactivity", this.homeTask.outer.pendingMessage.getType());
                    // While ChatConfig.inCall is set, an incoming call opens no screen. A "忙碌"
                    // message carrying this user's id is sent instead, and the method returns.
                    if (ChatConfig.inCall) {
                        // The reply is a new RTM message whose text is a JSON SendMessageBean with
                        // only senderid (this user's stored "userid", or empty) and type set.
                        RtmMessage createMessage = this.homeTask.outer.rtmClient.createMessage();
                        SendMessageBean sendMessageBean = new SendMessageBean();
                        sendMessageBean.setSenderid(SpUtils.getString(this.homeTask.outer.getApplicationContext(), "userid", ""));
                        sendMessageBean.setType("忙碌");
                        createMessage.setText(JSON.toJSONString(sendMessageBean));
                        Log.d("2020年11月16日", "屏幕是黑的，开始点亮" + isScreenOn);
                        if (!isScreenOn) {
                            // Same wake pattern as the text branch, with WakeLockReleaseRunnable
                            // posted after 5000 ms.
                            PowerManager.WakeLock newWakeLock2 = powerManager.newWakeLock(268435462, HomeActivity.TAG);
                            newWakeLock2.acquire();
                            this.homeTask.outer.handler.postDelayed(new WakeLockReleaseRunnable(this, newWakeLock2), 5000);
                        }
                        // The busy reply goes back to the caller's senderid; ChatRtmNoopCallback
                        // receives the send result.
                        this.homeTask.outer.rtmClient.sendMessageToPeer(this.homeTask.outer.pendingMessage.getSenderid(), createMessage, new ChatRtmNoopCallback(this));
                        // Returning here means no call screen opens and currentPeerId is left as
                        // it was.
                        return;
                    }
                    Log.e("首页api回调", "收到视频请求 :首页api回调进入》》》" + this.homeTask.outer.pendingMessage.getType() + "、、、、、、、" + this.homeTask.outer.pendingMessage.toString());
                    // The enclosing condition admits only "视频" and "语音", and each has a branch
                    // below that assigns intent, so it is never null when used.
                    Intent intent = null;
                    if (this.homeTask.outer.pendingMessage.getType().equals("视频")) {
                        intent = new Intent(this.homeTask.outer, VideoChatViewActivity.class);
                        intent.putExtra("peerPhoto", this.homeTask.outer.pendingMessage.getSenderPhoto());
                        intent.putExtra("name", this.homeTask.outer.pendingMessage.getSenderName());
                    } else if (this.homeTask.outer.pendingMessage.getType().equals("语音")) {
                        intent = new Intent(this.homeTask.outer, VoiceChatViewActivity.class);
                        // For voice calls, a photo URL stored under the sender id plus
                        // "MessageSpecialIdsUrl" overrides the message's photo and name. Example:
                        // sender 42 looks up "42MessageSpecialIdsUrl"; if that is non-empty, the
                        // name comes from "42MessageSpecialIdsName".
                        if (TextUtils.isEmpty(SpUtils.getString(ChatApplication.getAppContext(), this.homeTask.outer.pendingMessage.getSenderid() + "MessageSpecialIdsUrl", ""))) {
                            intent.putExtra("peerPhoto", this.homeTask.outer.pendingMessage.getSenderPhoto());
                            intent.putExtra("name", this.homeTask.outer.pendingMessage.getSenderName());
                        } else {
                            intent.putExtra("peerPhoto", SpUtils.getString(ChatApplication.getAppContext(), this.homeTask.outer.pendingMessage.getSenderid() + "MessageSpecialIdsUrl", ""));
                            intent.putExtra("name", SpUtils.getString(ChatApplication.getAppContext(), this.homeTask.outer.pendingMessage.getSenderid() + "MessageSpecialIdsName", ""));
                        }
                    }
                    // Channel name and friend id are both the sender id as a string; the "" +
                    // prefix turns a null id into the text "null" rather than throwing.
                    intent.putExtra("channelName", "" + this.homeTask.outer.pendingMessage.getSenderid());
                    intent.putExtra("isSelfCall", false);
                    intent.putExtra("friendid", "" + this.homeTask.outer.pendingMessage.getSenderid());
                    // A null or empty state falls back to ChatConfig.getAnchorState. That path needs the
                    // sender id to parse as a long; a non-numeric id throws NumberFormatException
                    // here.
                    intent.putExtra("state", (this.homeTask.outer.pendingMessage.getState() == null || this.homeTask.outer.pendingMessage.getState().length() == 0) ? ChatConfig.getAnchorState(Long.parseLong(this.homeTask.outer.pendingMessage.getSenderid())) : this.homeTask.outer.pendingMessage.getState());
                    // true only when content is exactly "推送"; null or empty content gives false.
                    boolean z = this.homeTask.outer.pendingMessage.getContent() != null && this.homeTask.outer.pendingMessage.getContent().length() != 0 && this.homeTask.outer.pendingMessage.getContent().equals("推送");
                    intent.putExtra("isFromServer", z);
                    // Storing the caller as currentPeerId before the screen starts is what lets
                    // later control messages from this sender pass the peer checks below.
                    ChatConfig.currentPeerId = this.homeTask.outer.pendingMessage.getSenderid();
                    this.homeTask.outer.startActivity(intent);
                    ((KeyguardManager) this.homeTask.outer.getSystemService("keyguard")).inKeyguardRestrictedInputMode();
                } else if (this.homeTask.outer.pendingMessage.getType().equals("接收")) {
                    // equals is called on the stored currentPeerId, so a null value throws here;
                    // messages from any other sender are dropped without effect.
                    if (ChatConfig.currentPeerId.equals(this.homeTask.outer.pendingMessage.getSenderid())) {
                        EventBean eventBean = new EventBean();
                        Log.d(HomeActivity.TAG, "收到接收");
                        eventBean.setType("接收");
                        // Only the type is set on the posted event; the sender id is not carried.
                        EventBus.getDefault().post(eventBean);
                    }
                } else if (this.homeTask.outer.pendingMessage.getType().equals("拒绝")) {
                    if (ChatConfig.currentPeerId.equals(this.homeTask.outer.pendingMessage.getSenderid())) {
                        Log.d(HomeActivity.TAG, "收到拒绝");
                        EventBean eventBean2 = new EventBean();
                        eventBean2.setType("拒绝");
                        EventBus.getDefault().post(eventBean2);
                    }
                } else if (this.homeTask.outer.pendingMessage.getType().equals("挂断")) {
                    if (ChatConfig.currentPeerId.equals(this.homeTask.outer.pendingMessage.getSenderid())) {
                        Log.d(HomeActivity.TAG, "收到挂断");
                        EventBean eventBean3 = new EventBean();
                        eventBean3.setType("挂断");
                        EventBus.getDefault().post(eventBean3);
                    }
                } else if (this.homeTask.outer.pendingMessage.getType().equals("取消")) {
                    if (ChatConfig.currentPeerId.equals(this.homeTask.outer.pendingMessage.getSenderid())) {
                        Log.d(HomeActivity.TAG, "收到取消");
                        EventBean eventBean4 = new EventBean();
                        eventBean4.setType("取消");
                        EventBus.getDefault().post(eventBean4);
                    }
                } else if (this.homeTask.outer.pendingMessage.getType().equals("忙碌") && ChatConfig.currentPeerId.equals(this.homeTask.outer.pendingMessage.getSenderid())) {
                    Log.d("最终忙碌状态", "收到忙碌");
                    EventBean eventBean5 = new EventBean();
                    eventBean5.setType("忙碌");
                    EventBus.getDefault().post(eventBean5);
                }
            }
        }
    }
}
