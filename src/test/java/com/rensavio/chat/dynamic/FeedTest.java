package com.rensavio.chat.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.HomeActivity;

import org.junit.Test;

public class FeedTest extends DynamicTestBase {

    /** A finger drag of dy pixels on the view, down to up. */
    static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }

    @Test
    public void feedShowsDynamicsAndTopicsAndLoadsTheNextPage() throws Exception {
        for (int i = 0; i < 21; i++) {
            server.list("dynamics").add(obj("dynamicid", 100 + i, "userid", 102, "content", "旧动态" + i, "fileType", "P",
                    "photoUrl", "", "likeNum", 0, "createTime", String.format("2024-01-01 10:00:%02d", i)));
        }
        server.list("topics").add(obj("id", 4, "name", "无图话题", "bgPic", "http://cdn.example/t4.png"));
        View feed = feed(home().get(), 20);
        View top = row(feed.findViewById(R.id.rv_msg), 0);
        assertEquals("今天有点无聊", text(top, R.id.topic));
        assertEquals("3", text(top, R.id.like_num));
        assertTrue(text(row(feed.findViewById(R.id.rv_msg), 1), R.id.topic).matches("晒自拍\\s+晒自拍 新裙子"));
        // only topics with a jpg picture are in the strip
        AppHost.waitUntil(() -> count(feed, R.id.dynamic_topic) == 3);
        assertEquals("今日美食", text(row(feed.findViewById(R.id.dynamic_topic), 1), R.id.item_topic_tv));

        drag(feed.findViewById(R.id.refresh_layout), 300);
        settle();
        assertEquals(20, count(feed, R.id.rv_msg));
        View scroll = feed.findViewById(R.id.dynamic_scroll);
        scroll.scrollTo(0, 1000000);
        drag(feed.findViewById(R.id.refresh_layout), -300);
        AppHost.waitUntil(() -> count(feed, R.id.rv_msg) == 25);
        assertEquals("旧动态0", text(row(feed.findViewById(R.id.rv_msg), 24), R.id.topic));
    }

    @Test
    public void likeFromTheFeedCountsOnce() throws Exception {
        HomeActivity home = home().get();
        View feed = feed(home, 4);
        View oldest = row(feed.findViewById(R.id.rv_msg), 3);
        assertEquals("12", text(oldest, R.id.like_num));
        oldest.findViewById(R.id.ll_liked).performClick();
        assertEquals("13", text(oldest, R.id.like_num));
        AppHost.waitUntil(() -> likes(1) == 1);
        oldest.findViewById(R.id.ll_liked).performClick();
        settle();
        assertEquals("13", text(oldest, R.id.like_num));
        assertEquals(1, likes(1));
    }
}
