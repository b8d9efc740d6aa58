package com.rensavio.chat.call;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;
import com.rensavio.chat.ui.activity.VideoChatViewActivity;
import com.rensavio.chat.ui.fragment.NavVideoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 2: a video call started from the video tab, a real anchor's profile or the chat. */
public class VideoCallTest extends CallTestBase {

    /** A caller's call screen: the peer's name, the tips, no answer buttons, no call controls yet. */
    static void assertCalling(VideoChatViewActivity call, String name) {
        assertEquals(name, text(call, R.id.name));
        assertEquals(View.VISIBLE, call.findViewById(R.id.tips).getVisibility());
        assertEquals(View.INVISIBLE, call.findViewById(R.id.acceptController).getVisibility());
        assertEquals(View.INVISIBLE, call.findViewById(R.id.control_panel).getVisibility());
    }

    @Test
    public void callFromTheVideoTabIsCancelledWhenUnanswered() throws Exception {
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        AppHost.click(home.get().findViewById(R.id.item_tab3));
        NavVideoFragment tab = null;
        for (Object f : home.get().getSupportFragmentManager().getFragments()) if (f instanceof NavVideoFragment) tab = (NavVideoFragment) f;
        row(tab.getView().findViewById(R.id.videoRecycler), R.id.name, "安琪").findViewById(R.id.ll_queryApp).performClick();
        VideoChatViewActivity call = next(VideoChatViewActivity.class);
        assertCalling(call, "安琪");
        View cancel = call.findViewById(R.id.btn_cancel);
        pass(Duration.ofSeconds(13));
        assertEquals(View.GONE, cancel.getVisibility());
        pass(Duration.ofSeconds(2));
        cancel.performClick();
        stored("calls", "anchorUserid", 1000101, "type", "视频", "callType", 2, "coin", 0);
        stored("messages", "senderid", 5000002, "receiverid", 1000101, "content", "#取消s#");
        finished(call);
    }

    @Test
    public void callFromARealAnchorsProfileChecksCoinsAndGoesOutAsAPush() throws Exception {
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        spendOnAGift();
        Intent profile = new Intent(AppHost.app(), RealAnchorDetailActivity.class);
        profile.putExtra("userid", "1000102");
        profile.putExtra("anchorType", "video");
        RealAnchorDetailActivity detail = open(profile);
        AppHost.waitUntil(() -> "可可".equals(text(detail, R.id.name)));
        detail.findViewById(R.id.btn_vip_after_chat_v).performClick();
        assertEquals("您的余额不足", ShadowToast.getTextOfLatestToast());
        noneStarted(VideoChatViewActivity.class);

        pass(Duration.ofSeconds(1));
        detail.findViewById(R.id.back).performClick();
        buy(home, R.id.ll_coin, R.id.select_2500);
        RealAnchorDetailActivity again = open(profile);
        AppHost.waitUntil(() -> "可可".equals(text(again, R.id.name)));
        again.findViewById(R.id.btn_vip_after_chat_v).performClick();
        assertCalling(next(VideoChatViewActivity.class), "可可");
        stored("pushes", "anchorId", 1000102, "senderid", 5000002, "senderName", "老王", "type", "视频");
    }

    @Test
    public void callBackFromAnEarlierCallInTheChat() throws Exception {
        server.list("messages").add(new JSONObject().fluentPut("id", 1).fluentPut("senderid", 5000002).fluentPut("receiverid", 1000101)
                .fluentPut("content", "#取消s#").fluentPut("sendTime", "2024-03-01 10:00:00"));
        signIn(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        Intent chat = new Intent(AppHost.app(), MessageActivity.class);
        chat.putExtra("friendId", "1000101");
        chat.putExtra("chatMode", true);
        chat.putExtra("targetName", "安琪");
        chat.putExtra("userId", "5000002");
        chat.putExtra("photoUrl", "http://cdn.example/Z-1000101.jpg");
        MessageActivity messages = open(chat);
        row(messages.findViewById(R.id.message_list), R.id.item_call_r, "已取消  ").findViewById(R.id.item_call_r).performClick();
        VideoChatViewActivity call = next(VideoChatViewActivity.class);
        assertCalling(call, "安琪");
        peer("1000101", "接收");
        AppHost.waitUntil(() -> call.findViewById(R.id.control_panel).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, call.findViewById(R.id.videoCover).getVisibility());
    }
}
