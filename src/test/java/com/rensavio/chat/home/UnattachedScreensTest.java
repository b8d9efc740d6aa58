package com.rensavio.chat.home;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;
import com.rensavio.chat.ui.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Screens nothing in the app opens, started from their intents: grab a girl, beg chat, the sample video players. */
@RunWith(RobolectricTestRunner.class)
public class UnattachedScreensTest extends HomeTestBase {

    @Test
    public void grabAGirlAndBegChat() throws Exception {
        startHome(5000002, 3);
        buy(home, R.id.ll_coin, R.id.select_2500);
        // the roulette shows the online girls; the first grab is too slow, the second gets her and calls her (2530 coins)
        GrabChatActivity grab = AppHost.launch(new Intent(AppHost.app(), GrabChatActivity.class));
        TextView tips = grab.findViewById(R.id.tips);
        AppHost.waitUntil(() -> texts(grab.findViewById(android.R.id.content)).containsAll(Arrays.asList("小雨", "想找个人聊聊天")));
        script(grab, 0, 2, 0, 0, 0);
        grab.findViewById(R.id.grab_btn).performClick();
        AppHost.waitUntil(() -> tips.getText().toString().equals("手慢了，很抱歉，正在为您切换下一个..."));
        grab.findViewById(R.id.grab_btn).performClick();
        Intent[] call = new Intent[1];
        AppHost.waitUntil(() -> (call[0] = started(VideoChatViewActivity.class)) != null);
        assertEquals("101", call[0].getStringExtra("friendid"));
        assertTrue(grab.isFinishing());

        // beg chat: no tag is refused; tags and a message are published, and taken back when the user leaves
        ActivityController<BegChatActivity> begging = Robolectric.buildActivity(BegChatActivity.class).setup();
        BegChatActivity beg = begging.get();
        beg.findViewById(R.id.publish).performClick();
        idle();
        assertEquals("标签选择不能为空", ShadowToast.getTextOfLatestToast());
        tap(beg.findViewById(R.id.labels), "长腿");
        tap(beg.findViewById(R.id.labels), "萝莉");
        ((EditText) beg.findViewById(R.id.leave_msg)).setText("周末有空吗");
        beg.findViewById(R.id.publish).performClick();
        assertEquals("搜索中...", ((TextView) beg.findViewById(R.id.title)).getText().toString());
        AppHost.waitUntil(() -> server.list("begs").size() == 1);
        JSONObject wish = server.list("begs").getJSONObject(0);
        assertEquals("长腿,萝莉,|周末有空吗|老王", wish.getString("label") + "|" + wish.getString("message") + "|" + wish.getString("name"));
        begging.pause();
        AppHost.waitUntil(() -> server.list("begs").isEmpty() && beg.isFinishing());
    }

    @Test
    public void begChatShowsFirstThreeOfFourStatesAfterNext() throws Exception {
        // girls with four states: the waiting screen shows her first three, the first time and after "next"
        for (Object a : server.list("anchors")) ((JSONObject) a).put("state", "可约,健谈,爱笑,温柔");
        startHome(5000002, 3);
        BegChatActivity beg = Robolectric.buildActivity(BegChatActivity.class).setup().get();
        tap(beg.findViewById(R.id.labels), "长腿");
        beg.findViewById(R.id.publish).performClick();
        for (int shown = 0; shown < 2; shown++) {
            AppHost.waitUntil(() -> beg.findViewById(R.id.videoCover).getVisibility() == View.VISIBLE);
            assertEquals(Arrays.asList("可约", "健谈", "爱笑"), Arrays.asList(((TextView) beg.findViewById(R.id.state1)).getText().toString(),
                    ((TextView) beg.findViewById(R.id.state2)).getText().toString(), ((TextView) beg.findViewById(R.id.state3)).getText().toString()));
            click(beg.findViewById(R.id.next));
        }
    }

    @Test
    public void sampleVideosPlay() throws Exception {
        // a tapped clip plays in its row; back (or the player's close) leaves the screen
        Activity videoList = AppHost.launch(new Intent(AppHost.app(), VideoListActivity.class));
        RecyclerView list = videoList.findViewById(R.id.video_list);
        assertEquals("海滩秀", texts(row(list, 0)).get(0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        playIn(row(list, 0));
        assertEquals(DataSource.toDataSource("http://vfx.mtime.cn/Video/2019/03/21/mp4/190321153853126488.mp4"), // the row's own mp4_url
                players.get(players.size() - 1).getDataSource());
        videoList.findViewById(R.id.back).performClick();
        assertTrue(videoList.isFinishing());

        Activity girl = AppHost.launch(new Intent(AppHost.app(), GirlDetailActivity.class));
        View clip = row(girl.findViewById(R.id.video_list), 0);
        playIn(clip);
        clip.findViewById(R.id.close_btn).performClick();
        assertTrue(girl.isFinishing());
    }

    private static void playIn(View row) throws Exception {
        row.findViewById(R.id.showview).performClick();
        List<IjkVideoView> players = videos(row);
        assertEquals(1, players.size());
        AppHost.waitUntil(players.get(0)::isPlaying);
    }
}
