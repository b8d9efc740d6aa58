package com.rensavio.chat.home;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.*;
import com.rensavio.chat.ui.fragment.NavVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A VIP's home: the same-city girls offer a voice chat, and tab 3 lists the video anchors to call. */
@RunWith(RobolectricTestRunner.class)
public class VideoAnchorsTest extends HomeTestBase {

    @Test
    public void vipBrowsesAndCallsVideoAnchors() throws Exception {
        server.list("anchors").forEach(a -> ((JSONObject) a).put("onlineState", ((JSONObject) a).getString("name").equals("可可") ? "忙碌"
                : ((JSONObject) a).getString("onlineState")));
        HomeActivity home = startHome(5000002, 3);
        buy(this.home, R.id.ll_vip, R.id.gold_vip);
        click(home.findViewById(R.id.item_tab1));
        // a voice chat button instead of "say hi", and no online badge; no "say hi" on her photo either
        assertEquals(Arrays.asList("小雨", "语音聊天"), texts(row(grid(), 0)));
        assertEquals(Arrays.asList("晓晓", "语音聊天"), texts(row(grid(), 1)));
        row(grid(), 0).findViewById(R.id.iv_url).performClick();
        ImagePreviewActivity preview = AppHost.launch(started(ImagePreviewActivity.class));
        assertEquals(Arrays.asList("个人主页"), texts(preview.findViewById(android.R.id.content)));

        home.findViewById(R.id.item_tab3).performClick();
        RecyclerView list = tab(NavVideoFragment.class).getView().findViewById(R.id.videoRecycler);
        AppHost.waitUntil(() -> list.isShown() && list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("安琪", "2.1km", "视频聊天"), texts(row(list, 0)));
        assertEquals(Arrays.asList("可可", "4.0km", "视频聊天"), texts(row(list, 1)));
        row(list, 0).findViewById(R.id.iv_url).performClick();
        assertEquals("1000101", started(RealAnchorDetailActivity.class).getStringExtra("userid"));
        // she is online: the video call screen opens, calling her
        row(list, 0).findViewById(R.id.ll_queryApp).performClick();
        Intent[] call = new Intent[1];
        AppHost.waitUntil(() -> (call[0] = started(VideoChatViewActivity.class)) != null);
        assertEquals("1000101", call[0].getStringExtra("friendid"));
        assertTrue(call[0].getBooleanExtra("isSelfCall", false));
        // a busy one is not called
        row(list, 1).findViewById(R.id.ll_queryApp).performClick();
        AppHost.waitUntil(() -> "当前用户忙碌或者已下线".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(VideoChatViewActivity.class));
    }
}
