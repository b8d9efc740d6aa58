package com.rensavio.chat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.model.entity.EventBean;
import com.rensavio.chat.ui.activity.AnchorDetailActivity;
import com.rensavio.chat.ui.activity.VoiceChatViewActivity;
import com.rensavio.chat.ui.fragment.SameCityFragment;
import com.rensavio.chat.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 1: a voice call started from a girl's card or her profile, and the call screen's states. */
public class VoiceCallTest extends CallTestBase {

    /** Taps the voice-chat button of the girl's card in the same-city grid. */
    static void callFromCard(String name) throws Exception {
        AppHost.waitUntil(() -> SameCityFragment.getInstance().getView() != null);
        row(SameCityFragment.getInstance().getView().findViewById(R.id.rv), R.id.name, name).findViewById(R.id.ll_queryApp).performClick();
    }

    /** The call events posted for home to send to the peer over RTM (what rings her). */
    public static class PeerInvites {
        final List<String> types = new ArrayList<>();

        @Subscribe
        public void posted(EventBean event) {
            types.add(event.getType());
        }
    }

    @Test
    public void callFromACardIsAnsweredBilledPerMinuteAndHungUp() throws Exception {
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        AppHost.click(home.get().findViewById(R.id.item_tab1));
        callFromCard("小雨");
        VoiceChatViewActivity call = next(VoiceChatViewActivity.class);
        assertEquals("1000101", SpUtils.getString(AppHost.app(), "101MessageSpecialIds", ""));
        assertEquals("小雨", text(call, R.id.name));
        assertEquals("正在等待对方接受邀请...", text(call, R.id.tips));
        assertEquals("取消", text(call, R.id.tvRefuseText));
        assertEquals(View.GONE, call.findViewById(R.id.llAnswerVoice).getVisibility());

        peer("1000101", "接收");
        AppHost.waitUntil(() -> coin() == 1530);
        assertEquals(View.VISIBLE, call.findViewById(R.id.ivGift).getVisibility());
        pass(Duration.ofSeconds(61));
        AppHost.waitUntil(() -> coin() == 1230);
        assertEquals("挂断", text(call, R.id.tvRefuseText));
        call.findViewById(R.id.ivCancleVoice).performClick();
        stored("consumes", "userid", 5000002, "consumeType", "语音", "consumeAmount", 600);
        stored("calls", "anchorUserid", 1000101, "type", "语音", "callType", 1, "continueTime", 2, "coin", 600);
        assertTrue(stored("messages", "senderid", 5000002, "receiverid", 1000101).getString("content").startsWith("#通话时长y#01:"));
        finished(call);
        assertEquals(1230, server.user(5000002).getIntValue("coin"));
    }

    @Test
    public void callFromHerProfileGoesOutAsAPushAndTheCallerCancels() throws Exception {
        stored("anchors", "userid", 1000101).put("rtmState", "N");
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        Intent profile = new Intent(AppHost.app(), AnchorDetailActivity.class);
        profile.putExtra("userid", "101");
        profile.putExtra("anchorType", "voice");
        profile.putExtra("city", 1);
        AnchorDetailActivity detail = open(profile);
        AppHost.waitUntil(() -> "小雨".equals(text(detail, R.id.name)));
        detail.findViewById(R.id.btn_vip_after_chat_v).performClick();
        VoiceChatViewActivity call = next(VoiceChatViewActivity.class);
        stored("pushes", "anchorId", 1000101, "senderid", 5000002, "type", "语音");

        call.findViewById(R.id.ivCancleVoice).performClick();
        stored("calls", "anchorUserid", 1000101, "callType", 2, "continueTime", 0, "coin", 0);
        stored("messages", "senderid", 5000002, "receiverid", 1000101, "content", "#取消y#");
        finished(call);
    }

    @Test
    public void answeringACallFromTheHomePushGoesOutAsAVoicePush() throws Exception {
        stored("anchors", "userid", 1000101).put("anchorType", "voice");
        stored("anchors", "userid", 1000102).put("onlineState", "离线");
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        home.get().pushAnchors();
        VoiceChatViewActivity call = next(VoiceChatViewActivity.class);
        assertEquals("安琪", text(call, R.id.name));
        call.findViewById(R.id.ivAnswerVoice).performClick();
        stored("pushes", "anchorId", 1000101, "senderid", 5000002, "type", "语音");
    }

    @Test
    public void tooFewCoinsRefusalAndNoAnswerEndTheCall() throws Exception {
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        AppHost.click(home.get().findViewById(R.id.item_tab1));
        callFromCard("小雨");
        VoiceChatViewActivity refused = next(VoiceChatViewActivity.class);
        peer("1000101", "拒绝");
        stored("calls", "anchorUserid", 1000101, "callType", 2);
        stored("messages", "senderid", 5000002, "content", "#拒绝y#");
        finished(refused);

        callFromCard("小雨");
        VoiceChatViewActivity unanswered = next(VoiceChatViewActivity.class);
        pass(Duration.ofSeconds(6));
        assertFalse(unanswered.isFinishing());
        pass(Duration.ofSeconds(2));
        assertTrue(unanswered.isFinishing());
        finished(unanswered);

        spendOnAGift();
        PeerInvites invites = new PeerInvites();
        EventBus.getDefault().register(invites);
        callFromCard("小雨");
        AppHost.waitUntil(() -> "您的余额不足".equals(ShadowToast.getTextOfLatestToast()));
        EventBus.getDefault().unregister(invites);
        noneStarted(VoiceChatViewActivity.class);
        assertEquals("no call event to her", "[]", invites.types.toString());
    }
}
