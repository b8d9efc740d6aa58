package com.rensavio.chat.date;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.*;
import com.rensavio.chat.utils.AppUtils;

import org.junit.Test;

/** Job: my dates, those I published and those I accepted. */
public class MyDatesTest extends DateTestBase {

    /** A date the user published earlier, as the server keeps it. */
    void myDate(int type, String detail, String time, String createTime) {
        JSONObject a = JSON.parseObject("{'userid':" + ME + ",'address':'钱柜KTV(西单店)','looked':12,'maxLooked':50,"
                + "'commentList':[{'name':'小雨','content':'好棒呀','createTime':'" + createTime + "'}]}");
        a.put("type", type);
        a.put("detail", detail);
        a.put("time", time);
        a.put("createTime", createTime);
        server.list("appointments").add(a);
    }

    @Test
    public void myDatesListsThoseIMadeAndThoseIAccepted() throws Exception {
        myDate(2, "好久没唱歌了，一起去K歌吧", AppUtils.getDateAfter(1) + "  20:00", AppUtils.getCurrentDate() + " 08:00:00");
        RecyclerView dates = datesList(4);
        click(row(dates, 2), R.id.btnMyCommissioned);
        String accepted = text(row(dates, 2), R.id.tvIntroduce);

        FragmentActivity home = (FragmentActivity) dates.getContext();
        click(home, R.id.item_tab5);
        click(home, R.id.ll_lookme);
        ChatManagerActivity manager = next(ChatManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.managerRecycler);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("唱歌", text(row(list, 0), R.id.tvTypeName));
        assertEquals("好久没唱歌了，一起去K歌吧", text(row(list, 0), R.id.tvContent));
        assertEquals("钱柜KTV(西单店)", text(row(list, 0), R.id.tvContentAddress));
        assertEquals("进行中", text(row(list, 0), R.id.tvTypeState));
        click(row(list, 0), R.id.llMyPublish);
        ChatPeopleDetailActivity mine = next(ChatPeopleDetailActivity.class);
        assertTrue(mine.getIntent().getBooleanExtra("isme", false));
        assertEquals("1条评论", text(mine, R.id.tvCommentNum));
        assertEquals("好棒呀", text(row((RecyclerView) mine.findViewById(R.id.commentRecycler), 0), R.id.msg));

        click(manager, R.id.tvMyAccept);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(accepted.endsWith(text(row(list, 0), R.id.tvContent)));
        click(row(list, 0), R.id.llMyPublish);
        ChatPeopleDetailActivity theirs = next(ChatPeopleDetailActivity.class);
        assertFalse(theirs.getIntent().getBooleanExtra("isme", true));
        assertEquals("晓晓", text(theirs, R.id.tvPeopleName));
    }

    @Test
    public void datesMoreThanADayPastShowAsExpired() throws Exception {
        myDate(1, "吃火锅", AppUtils.getDateAfter(-3) + "  19:00", "2024-05-01 10:00:00");
        myDate(3, "逛街", AppUtils.getDateAfter(-1) + "  15:00", "2024-05-02 10:00:00");
        myDate(6, "去海边", "七天内有效  随意", "2024-05-03 10:00:00");
        ChatManagerActivity manager = AppHost.launch(new Intent(AppHost.app(), ChatManagerActivity.class));
        RecyclerView list = manager.findViewById(R.id.managerRecycler);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("去海边", text(row(list, 0), R.id.tvContent));
        assertEquals("进行中", text(row(list, 0), R.id.tvTypeState));
        assertEquals("进行中", text(row(list, 1), R.id.tvTypeState));
        assertEquals("已过期", text(row(list, 2), R.id.tvTypeState));
        click(manager, R.id.tvMyAccept);
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }
}
