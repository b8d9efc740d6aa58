package com.rensavio.chat.home;

import static org.junit.Assert.*;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ui.activity.*;
import com.rensavio.chat.ui.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Saying hi to a girl from each screen that offers it (her answer comes to the conversation list); her photo full screen. */
@RunWith(RobolectricTestRunner.class)
public class SayHiTest extends HomeTestBase {

    @Test
    public void sayHiFromEachScreen() throws Exception {
        addVoiceAnchor(104, "小美");
        addVoiceAnchor(105, "小芳");
        server.list("follows").add(JSONObject.parseObject("{'userid':5000001,'friendid':104}"));
        server.list("dynamics").add(JSONObject.parseObject("{'dynamicid':9,'userid':105,'content':'晒晒','topicId':1,'fileType':'P','photoUrl':'http://cdn.example/Z-d9.jpg','createTime':'2024-03-05 10:00:00'}"));
        server.list("robot").removeIf(rule -> ((JSONObject) rule).getString("type").equals("call"));
        startHome(5000001, 5);
        AppHost.waitUntil(() -> !TextUtils.isEmpty(ChatMessages.randomReply()));
        RecyclerView grid = grid();

        // on the grid (小雨, online): she answers in a few words ("hi_simple"); a second tap sends nothing more
        script(SameCityFragment.getInstance(), 0, 0, 99, 0);
        row(grid, 0).findViewById(R.id.hi_container).performClick();
        assertTrue(texts(row(grid, 0)).contains("已打招呼"));
        row(grid, 0).findViewById(R.id.tvSayHi).performClick();
        // from her photo (晓晓, busy): she answers with her "hi"
        row(grid, 1).findViewById(R.id.iv_url).performClick();
        ImagePreviewActivity preview = AppHost.launch(started(ImagePreviewActivity.class));
        script(preview, 99, 0, 0, 0);
        preview.findViewById(R.id.tvHiTip).performClick();
        idle();
        assertEquals("打招呼成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(preview.findViewById(R.id.tvHiTip)).contains("已打招呼"));
        // Lily's (offline) photo full screen: her home page from there, where she is greeted; a tap on the photo closes it
        row(grid, 2).findViewById(R.id.iv_url).performClick();
        Intent photo = started(ImagePreviewActivity.class);
        assertEquals("http://cdn.example/Z-103.jpg", photo.getStringExtra("imgUrls"));
        ImagePreviewActivity lily = AppHost.launch(photo);
        assertEquals(Arrays.asList("个人主页", "打招呼"), texts(lily.findViewById(android.R.id.content)));
        lily.findViewById(R.id.tvPersonalHome).performClick();
        AnchorDetailActivity detail = AppHost.launch(started(AnchorDetailActivity.class));
        AppHost.waitUntil(() -> texts(detail.findViewById(android.R.id.content)).contains("Lily"));
        script(detail, 99, 0, 0, 3);
        detail.findViewById(R.id.hiFl).performClick();
        lily.findViewById(R.id.viewpage).performClick();
        assertTrue(lily.isFinishing());
        // from her dynamic (小芳) and from my follows (小美)
        RecyclerView dynamics = tab(NavDynamicFragment.class).getView().findViewById(R.id.rv_msg);
        AppHost.waitUntil(() -> dynamics.getAdapter().getItemCount() == 5);
        script(dynamics.getAdapter(), 99, 0, 0, 0);
        for (int i = 0; i < 5; i++) {
            if (texts(row(dynamics, i)).contains("小芳")) row(dynamics, i).findViewById(R.id.attention).performClick();
        }
        Intent follows = new Intent(AppHost.app(), CommonActivity.class).putExtra("type", "关注");
        RecyclerView followed = AppHost.launch(follows).findViewById(R.id.rv_list);
        AppHost.waitUntil(() -> followed.getAdapter().getItemCount() == 1);
        script(followed.getAdapter(), 99, 0, 0, 0);
        row(followed, 0).findViewById(R.id.hi).performClick();

        String[][] answers = {{"101", "收到你的招呼啦"}, {"102", "嗨，很高兴认识你"}, {"103", "嗨，很高兴认识你"}, {"104", "收到你的招呼啦"}, {"105", "收到你的招呼啦"}};
        AppHost.waitUntil(() -> {
            for (String[] answer : answers) {
                if (!messages(Long.parseLong(answer[0]), 5000001).toString().contains(answer[1])) return false;
            }
            return true;
        });
        for (String[] answer : answers) {
            assertEquals(1, messages(5000001, Long.parseLong(answer[0])).size());
        }
        // back on the home screen, the conversation list shows them
        this.home.pause().resume();
        RecyclerView chats = tab(NavMessageFragment.class).getView().findViewById(R.id.rv_msg);
        List<String> shown = new ArrayList<>();
        String[] expected = {"小雨, 收到你的招呼啦", "晓晓, 嗨，很高兴认识你", "Lily, 嗨，很高兴认识你", "小美, 收到你的招呼啦", "小芳, 收到你的招呼啦"};
        AppHost.waitUntil(() -> {
            shown.clear();
            for (int i = 0; i < chats.getAdapter().getItemCount(); i++) shown.add(texts(row(chats, i)).toString());
            return Arrays.stream(expected).allMatch(chat -> shown.toString().contains("[" + chat));
        });
    }
}
