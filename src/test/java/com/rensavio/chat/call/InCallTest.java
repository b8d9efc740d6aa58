package com.rensavio.chat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.CoinActivity;
import com.rensavio.chat.ui.activity.VideoChatViewActivity;
import com.rensavio.chat.ui.activity.VoiceChatViewActivity;
import com.rensavio.chat.ui.dialog.chat.ChargeChattingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 4: in a call, the per-minute billing against the coins, gifts, hanging up and the low-balance top-up. */
public class InCallTest extends CallTestBase {

    /** An incoming video call from 1000101, answered. */
    VideoChatViewActivity answeredVideoCall() throws Exception {
        peer("1000101", "视频");
        VideoChatViewActivity call = next(VideoChatViewActivity.class);
        accept(call);
        return call;
    }

    @Test
    public void videoCallIsBilledPerStartedMinuteKeepsOthersOutUntilThePeerHangsUp() throws Exception {
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        VideoChatViewActivity call = answeredVideoCall();
        AppHost.waitUntil(() -> coin() == 1330);
        assertEquals(View.VISIBLE, call.findViewById(R.id.control_panel).getVisibility());
        peer("1000102", "语音");
        pass(Duration.ofSeconds(61));
        noneStarted(VoiceChatViewActivity.class);
        AppHost.waitUntil(() -> coin() == 830);
        peer("1000101", "挂断");
        stored("consumes", "userid", 5000002, "consumeType", "视频", "consumeAmount", 1000);
        stored("calls", "anchorUserid", 1000101, "userid", 5000002, "type", "视频", "callType", 3, "continueTime", 2, "coin", 1000);
        assertTrue(stored("messages", "senderid", 1000101, "receiverid", 5000002).getString("content").startsWith("#通话时长s#01:"));
        finished(call);
        assertEquals(830, server.user(5000002).getIntValue("coin"));
    }

    @Test
    public void lowBalanceOffersTopUpAndEndsTheCallWhenTheNextMinuteIsNotCovered() throws Exception {
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        VideoChatViewActivity call = answeredVideoCall();
        View tip = call.findViewById(R.id.noMoneyTip);
        AppHost.waitUntil(() -> tip.getVisibility() == View.VISIBLE);
        tip.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChargeChattingDialog);
        ShadowDialog.getLatestDialog().dismiss();
        pass(Duration.ofSeconds(61));
        AppHost.waitUntil(() -> coin() == 830);
        pass(Duration.ofSeconds(60));
        AppHost.waitUntil(() -> coin() == 330);
        pass(Duration.ofSeconds(60));
        stored("consumes", "userid", 5000002, "consumeType", "视频", "consumeAmount", 1500);
        stored("calls", "anchorUserid", 1000101, "callType", 3, "continueTime", 4);
        finished(call);
        assertEquals(330, server.user(5000002).getIntValue("coin"));
    }

    @Test
    public void answeringWithTooFewCoinsRefusesAndOffersCoins() throws Exception {
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        spendOnAGift();
        VideoChatViewActivity call = answeredVideoCall();
        stored("messages", "senderid", 1000101, "receiverid", 5000002, "content", "#拒绝s#");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        next(CoinActivity.class);
        finished(call);
    }

    @Test
    public void giftsInVideoAndVoiceCallsAreCharged() throws Exception {
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        VideoChatViewActivity video = answeredVideoCall();
        AppHost.waitUntil(() -> coin() == 1330);
        video.findViewById(R.id.gift).performClick();
        sendGift(0);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1320, coin());
        stored("gifts", "anchorUserid", 1000101, "userid", 5000002, "giftType", "视频聊天赠送", "coin", 10);
        stored("consumes", "consumeType", "礼物", "consumeAmount", 10);
        peer("1000101", "挂断");
        finished(video);

        peer("1000101", "语音");
        VoiceChatViewActivity voice = next(VoiceChatViewActivity.class);
        voice.findViewById(R.id.ivAnswerVoice).performClick();
        AppHost.waitUntil(() -> coin() == 1020);
        voice.findViewById(R.id.ivGift).performClick();
        sendGift(6);
        assertEquals(21, coin());
        stored("gifts", "anchorUserid", 1000101, "giftType", "语音聊天赠送", "coin", 999);
        stored("consumes", "consumeType", "礼物", "consumeAmount", 999);
        voice.findViewById(R.id.ivGift).performClick();
        sendGift(7);
        assertEquals("金币不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChargeChattingDialog);
    }
}
