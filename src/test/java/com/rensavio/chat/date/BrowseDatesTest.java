package com.rensavio.chat.date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ui.activity.*;
import com.rensavio.chat.ui.entity.ChatPeopleEntity;
import com.rensavio.chat.ui.fragment.ChatPeopleFragment;
import com.rensavio.chat.ui.service.MyDateService;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Jobs: browse dates and accept one; a date's detail, its comments and accepting through CommissionActivity. */
public class BrowseDatesTest extends DateTestBase {

    /** Pulls the list down (dy > 0) at its top or up (dy < 0) at its end, as a finger does. */
    static void pull(RecyclerView list, float dy) {
        list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = (View) list.getParent();
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }

    void assertInterestSentTo(long poster) throws Exception {
        AppHost.waitUntil(() -> !server.list("messages").isEmpty());
        JSONObject sent = server.list("messages").getJSONObject(0);
        assertEquals(ME, sent.getLongValue("senderid"));
        assertEquals(poster, sent.getLongValue("receiverid"));
        assertTrue(sent.getString("content").contains(ChatMessages.getInterestText()));
    }

    @Test
    public void datesListedWithNearbyPlacesAndAcceptedOnce() throws Exception {
        // A date seen before keeps its cached text; its "^" mark asks for a hot-pot place near me.
        SpUtils.putString(AppHost.app(), "content_安琪_2024-03-07 21:00:00", "一起吃火锅^");
        SpUtils.putInt(AppHost.app(), "type_安琪_2024-03-07 21:00:00", 1);
        RecyclerView list = datesList(3);
        AppHost.waitUntil(() -> Arrays.asList("东来顺饭庄(王府井店)", "海底捞火锅(西单店)").contains(text(row(list, 0), R.id.tvAddress)));
        assertEquals("安琪", text(row(list, 0), R.id.tvName));
        assertEquals("吃饭 一起吃火锅", text(row(list, 0), R.id.tvIntroduce));

        click(row(list, 0), R.id.btnMyCommissioned);
        assertEquals("应约成功, 请耐心等待回复!", toast());
        assertEquals("已应约", text(row(list, 0), R.id.btnMyCommissioned));
        assertInterestSentTo(1000101);
        assertTrue(SpUtils.getString(AppHost.app(), "ChatListData", "").contains("安琪"));
        click(row(list, 0), R.id.btnMyCommissioned);
        assertEquals(" 您已应约过此次约会,不能再次应约", toast());
        Thread.sleep(500);
        assertEquals(1, server.list("messages").size());
    }

    @Test
    public void nextPageAppendsAndRefreshStartsAgain() throws Exception {
        for (int i = 0; i < 31; i++) {
            JSONObject a = new JSONObject();
            a.put("userid", 103);
            a.put("createTime", String.format("2024-05-%02d 10:00:00", i + 1));
            server.list("appointments").add(a);
        }
        RecyclerView list = datesList(30);
        pull(list, -300);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 34);
        assertEquals("安琪", text(row(list, 31), R.id.tvName));
        pull(list, 300);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 30);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, list.getAdapter().getItemCount());

        server.stop();
        pull(list, 300);
        AppHost.waitUntil(() -> "获取约会列表失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(30, list.getAdapter().getItemCount());
    }

    @Test
    public void datesServiceLoadsTheNextPageEveryFiveSeconds() throws Exception {
        MyDateService.dayFormatMode = 1; // static: a new app process starts at page 1
        startHome(ME); // StartActivity starts MyDateService, which loads page 1 at once
        long end = System.currentTimeMillis() + 11000;
        AppHost.waitUntil(() -> MyDateService.dayFormatMode >= 3 || System.currentTimeMillis() > end);
        assertTrue("next page to load: " + MyDateService.dayFormatMode, MyDateService.dayFormatMode >= 3); // page 2 loaded 5 s later
    }

    @Test
    public void detailOpensFromListAndAcceptanceIsConfirmedThenCancelled() throws Exception {
        RecyclerView list = datesList(3);
        click(row(list, 0), R.id.llayout);
        ChatPeopleDetailActivity detail = next(ChatPeopleDetailActivity.class);
        ChatPeopleEntity date = ChatPeopleFragment.chatList.get(0);
        assertEquals("安琪", text(detail, R.id.tvPeopleName));
        assertEquals(date.getContent(), text(detail, R.id.tvContent));
        assertEquals("260人看过", text(detail, R.id.tvSeeNum));
        assertEquals(View.VISIBLE, shown(detail, R.id.llTwo));

        click(detail, R.id.llAnswer);
        CommissionActivity commission = next(CommissionActivity.class);
        type(commission, R.id.edtContent, "周末有空");
        click(commission, R.id.btnConfirmationShould);
        assertEquals("应约成功", toast());
        assertTrue(commission.isFinishing());
        assertEquals(View.VISIBLE, shown(detail, R.id.llOne));
        assertEquals(View.GONE, shown(detail, R.id.llTwo));
        assertInterestSentTo(1000101);
        assertTrue(SpUtils.getString(AppHost.app(), "ChatListData", "").contains("安琪"));

        click(detail, R.id.tvCancleChat);
        assertEquals("成功取消应约", toast());
        assertEquals(View.VISIBLE, shown(detail, R.id.llTwo));
        assertEquals(View.GONE, shown(detail, R.id.llOne));
        assertFalse(SpUtils.getString(AppHost.app(), "ChatListData", "").contains("安琪"));
        assertFalse(SpUtils.getBoolean(AppHost.app(), "answer_1000101" + date.getCreateTime(), true));
    }

    @Test
    public void commentsAreForVipsAndOnePerDay() throws Exception {
        click(row(datesList(3), 1), R.id.llayout); // 晓晓's date: 2 of at most 10 comments
        ChatPeopleDetailActivity detail = next(ChatPeopleDetailActivity.class);
        RecyclerView comments = detail.findViewById(R.id.commentRecycler);
        AppHost.waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("2条评论", text(detail, R.id.tvCommentNum));
        click(detail, R.id.llComment);
        assertEquals("评论仅对VIP用户开放", toast());
        assertEquals(View.GONE, shown(detail, R.id.inputContainer));

        buy(homeScreen, R.id.ll_vip, R.id.gold_vip);
        click(detail, R.id.llComment);
        assertEquals(View.VISIBLE, shown(detail, R.id.inputContainer));
        click(detail, R.id.msg_send);
        assertEquals("评论不能为空", toast());
        type(detail, R.id.msg_edit, "我也想去");
        click(detail, R.id.msg_send);
        assertEquals("3条评论", text(detail, R.id.tvCommentNum));
        assertEquals("我也想去", text(row(comments, 0), R.id.msg));
        assertEquals("阿杰", text(row(comments, 0), R.id.tvTalkName));
        click(detail, R.id.llComment);
        assertEquals("您已经参与过评论", toast());
        assertEquals(View.GONE, shown(detail, R.id.inputContainer));
    }
}
