package com.rensavio.chat.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatMessages;
import com.rensavio.chat.ui.activity.AnchorDetailActivity;
import com.rensavio.chat.ui.activity.CommonActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Follow and unfollow on a profile; my follows, fans, likers and viewers from the strip on the "my" tab. */
public class RelationsTest extends ProfileTestBase {

    @Test
    public void followThenUnfollowShowsInMyFollows() throws Exception {
        add("follows", "userid", ME, "friendid", 102);
        View detail = profile();
        int fans = Integer.parseInt(text(detail, R.id.ll_fans_num));
        detail.findViewById(R.id.attention).performClick();
        assertEquals(String.valueOf(fans + 1), text(detail, R.id.ll_fans_num));
        AppHost.waitUntil(() -> server.list("follows").size() == 2);
        assertEquals(101L, ((JSONObject) server.list("follows").get(1)).getLongValue("friendid"));

        ActivityController<HomeActivity> home = startHome(ME);
        home.get().findViewById(R.id.item_tab5).performClick();
        View my = home.get().findViewById(R.id.attention_num).getRootView();
        AppHost.waitUntil(() -> text(my, R.id.attention_num).equals("2"));
        my.findViewById(R.id.attention_num).performClick();
        assertEquals("[晓晓, 小雨]", list(next(CommonActivity.class), "我关注的人", 2).toString());

        // the server now says she is followed: the click on her next visit unfollows
        View again = profile();
        fans = Integer.parseInt(text(again, R.id.ll_fans_num));
        again.findViewById(R.id.attention).performClick();
        assertEquals(String.valueOf(fans - 1), text(again, R.id.ll_fans_num));
        AppHost.waitUntil(() -> server.list("follows").size() == 1);
        home.pause().resume();
        AppHost.waitUntil(() -> text(my, R.id.attention_num).equals("1"));
        my.findViewById(R.id.attention_txt).performClick();
        assertEquals("[晓晓]", list(next(CommonActivity.class), "我关注的人", 1).toString());
    }

    @Test
    public void myFansLikersAndViewers() throws Exception {
        add("follows", "userid", 101, "friendid", ME);
        add("follows", "userid", 1000101, "friendid", ME);
        add("dynamics", "dynamicid", 90, "userid", ME, "content", "周末爬山", "fileType", "P", "createTime", "2024-03-09 10:00:00");
        add("likes", "userid", 5000003, "dynamicid", 90);
        add("views", "userid", 5000004, "friendid", ME, "time", "2024-03-09 11:00:00");
        ActivityController<HomeActivity> home = startHome(ME);
        home.get().findViewById(R.id.item_tab5).performClick();
        View my = home.get().findViewById(R.id.fan_num).getRootView();
        AppHost.waitUntil(() -> text(my, R.id.fan_num).equals("2"));
        assertEquals("1", text(my, R.id.beliked_num));

        my.findViewById(R.id.fan_txt).performClick();
        CommonActivity fans = next(CommonActivity.class);
        assertEquals("[小雨, 安琪]", list(fans, "我的粉丝", 2).toString());
        RecyclerView rows = fans.findViewById(R.id.rv_list);
        row(rows, 0).findViewById(R.id.photo).performClick();
        assertEquals("101", next(AnchorDetailActivity.class).getIntent().getStringExtra("userid"));
        row(rows, 1).findViewById(R.id.photo).performClick();
        assertEquals("1000101", next(RealAnchorDetailActivity.class).getIntent().getStringExtra("userid"));

        my.findViewById(R.id.like_txt).performClick();
        assertEquals("[小马]", list(next(CommonActivity.class), "被喜欢", 1).toString());
        // "who viewed me": the screen takes this type too, though nothing on the tab sends it
        Intent viewers = new Intent(AppHost.app(), CommonActivity.class);
        viewers.putExtra("type", "谁看过我");
        assertEquals("[大鹏]", list(AppHost.launch(viewers), "谁看过我", 1).toString());
    }

    @Test
    public void greetingAnOfflineFollowDrawnForAQuestionSendsThePlainGreeting() throws Exception {
        add("follows", "userid", ME, "friendid", 103);
        startHome(ME);
        // the home grid has told the app that Lily is offline; the greetings are loaded
        AppHost.waitUntil(() -> "离线".equals(SpUtils.getString(AppHost.app(), "onLineState103", "")) && !TextUtils.isEmpty(ChatMessages.randomReply()));
        CommonActivity follows = AppHost.launch(new Intent(AppHost.app(), CommonActivity.class).putExtra("type", "关注"));
        assertEquals("[Lily]", list(follows, "我关注的人", 1).toString());
        RecyclerView rows = follows.findViewById(R.id.rv_list);
        script(rows.getAdapter(), 0); // under 30: the question greeting, were she online
        row(rows, 0).findViewById(R.id.hi).performClick();
        AppHost.waitUntil(() -> !server.where("messages", "senderid", ME, "receiverid", 103).isEmpty());
    }

    private View profile() throws Exception {
        View root = AppHost.launch(anchor("101")).getWindow().getDecorView();
        AppHost.waitUntil(() -> text(root, R.id.name).equals("小雨"));
        return root;
    }

    private void add(String list, Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        server.list(list).add(o);
    }

    private static List<String> list(CommonActivity screen, String title, int count) throws Exception {
        assertEquals(title, text(screen.getWindow().getDecorView(), R.id.title));
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        AppHost.waitUntil(() -> rows.getAdapter().getItemCount() == count);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) out.add(text(row(rows, i), R.id.name));
        return out;
    }
}
