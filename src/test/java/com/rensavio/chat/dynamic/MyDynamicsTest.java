package com.rensavio.chat.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.DynamicListActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.NavMyReleaseDynamicDetailActivity;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyDynamicsTest extends DynamicTestBase {

    @Test
    public void myDynamicsEmptyThenOneWithItsComments() throws Exception {
        SpUtils.putString(AppHost.app(), "userName", "阿杰");
        SpUtils.putString(AppHost.app(), "age", "28");
        HomeActivity home = home().get();
        settle();
        DynamicListActivity list = open(home.findViewById(R.id.llDynamic), DynamicListActivity.class);
        AppHost.waitUntil(() -> count(list.getWindow().getDecorView(), R.id.dynamicRecycler) == 1);
        ViewGroup empty = (ViewGroup) ((ViewGroup) row(list, R.id.dynamicRecycler, 0)).getChildAt(0);
        assertEquals("暂无数据", ((TextView) empty.getChildAt(0)).getText().toString());
        open(list.findViewById(R.id.back), HomeActivity.class);
        assertTrue(list.isFinishing());

        String hourAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3700000));
        JSONArray comments = new JSONArray();
        comments.add(obj("name", "小雨", "photo", "", "content", "好棒呀", "createTime", hourAgo));
        comments.add(obj("name", "晓晓", "photo", "", "content", "我也想去", "createTime", hourAgo));
        server.list("dynamics").add(obj("dynamicid", 50, "userid", ME, "content", "周末爬山", "fileType", "P", "photoUrl", "",
                "likeNum", 0, "createTime", hourAgo, "commentList", comments));
        DynamicListActivity again = open(home.findViewById(R.id.llDynamic), DynamicListActivity.class);
        AppHost.waitUntil(() -> count(again.getWindow().getDecorView(), R.id.dynamicRecycler) == 1);
        View item = row(again, R.id.dynamicRecycler, 0);
        assertEquals("阿杰", text(item, R.id.tvDynamicName));
        assertEquals("周末爬山", text(item, R.id.tvDynamicContent));
        assertEquals("1小时前", text(item, R.id.time));
        assertEquals("2", text(item, R.id.tv_number));
        assertEquals(View.GONE, item.findViewById(R.id.item_iv).getVisibility());

        NavMyReleaseDynamicDetailActivity detail = open(item.findViewById(R.id.ll_dynamic), NavMyReleaseDynamicDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("阿杰", text(screen, R.id.tvDynamicName));
        assertEquals("28", text(screen, R.id.tvDynamicAge));
        assertEquals("周末爬山", text(screen, R.id.tvDynamicContent));
        assertEquals("1小时前", text(screen, R.id.time));
        assertEquals("2", text(screen, R.id.tv_number));
        AppHost.waitUntil(() -> count(screen, R.id.commentRecycler) == 2);
        View second = row(detail, R.id.commentRecycler, 1);
        assertEquals("晓晓", text(second, R.id.tvTalkName));
        assertEquals("我也想去", text(second, R.id.msg));
        assertEquals("2楼", text(second, R.id.tvTalkNumber));
        open(detail.findViewById(R.id.back), DynamicListActivity.class);
    }
}
