package com.rensavio.chat.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.DynamicDetailsActivity;
import com.rensavio.chat.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class DetailTest extends DynamicTestBase {

    List<String> commenters(DynamicDetailsActivity d, int n) throws Exception {
        AppHost.waitUntil(() -> count(d.getWindow().getDecorView(), R.id.commentRecycler) == n);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            View c = row(d, R.id.commentRecycler, i);
            assertTrue(text(c, R.id.tvTalkName).endsWith("***"));
            assertEquals("对Ta说了悄悄话", text(c, R.id.msg));
            assertEquals((i + 1) + "楼", text(c, R.id.tvTalkNumber));
            names.add(text(c, R.id.tvTalkName));
        }
        return names;
    }

    @Test
    public void detailShowsTheDynamicAndItsHiddenComments() throws Exception {
        JSONArray comments = new JSONArray();
        for (int i = 0; i < 3; i++) comments.add(obj("name", "甲", "photo", "", "content", "好", "createTime", "2024-03-02 20:00:00"));
        for (Object o : server.list("dynamics")) {
            if (((JSONObject) o).getIntValue("dynamicid") == 2) ((JSONObject) o).put("commentList", comments);
        }
        View item = row(feed(home().get(), 4).findViewById(R.id.rv_msg), 2);
        DynamicDetailsActivity d = open(item.findViewById(R.id.onlyOneImage), DynamicDetailsActivity.class);
        assertEquals(text(item, R.id.name), text(d.getWindow().getDecorView(), R.id.name));
        assertEquals("今日美食 火锅走起", text(d.getWindow().getDecorView(), R.id.topic));
        assertEquals("8", text(d.getWindow().getDecorView(), R.id.like_num));
        assertEquals("3条评论（为保护隐私，评论仅对发起方可见）", text(d.getWindow().getDecorView(), R.id.tvCommentNum));
        List<String> names = commenters(d, 3);

        d.findViewById(R.id.comment).performClick();
        settle();
        assertEquals("开通会员后才能评论", ShadowToast.getTextOfLatestToast());
        // the made-up comments are kept: the detail shows the same ones again
        DynamicDetailsActivity again = open(item.findViewById(R.id.comment), DynamicDetailsActivity.class);
        assertEquals(names, commenters(again, 3));
    }

    @Test
    public void likeFromTheDetailCountsOnceAndShowsInTheFeed() throws Exception {
        ActivityController<HomeActivity> home = home();
        View feed = feed(home.get(), 4);
        DynamicDetailsActivity d = open(row(feed.findViewById(R.id.rv_msg), 3).findViewById(R.id.comment), DynamicDetailsActivity.class);
        View screen = d.getWindow().getDecorView();
        assertEquals("12", text(screen, R.id.like_num));
        d.findViewById(R.id.ll_liked).performClick();
        assertEquals("13", text(screen, R.id.like_num));
        AppHost.waitUntil(() -> likes(1) == 1);
        d.findViewById(R.id.ll_liked).performClick();
        settle();
        assertEquals("13", text(screen, R.id.like_num));
        assertEquals(1, likes(1));

        d.findViewById(R.id.back).performClick();
        assertTrue(d.isFinishing());
        for (int i = 0; i < 2; i++) {
            home.pause().resume();
            settle();
            assertEquals("13", text(row(feed.findViewById(R.id.rv_msg), 3), R.id.like_num));
        }
    }
}
