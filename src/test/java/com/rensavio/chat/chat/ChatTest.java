package com.rensavio.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.fragment.NavMessageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job: one-to-one chat (MessageActivity): history, text to a real anchor and to a robot girl, her voice. */
public class ChatTest extends ChatTestBase {

    @Test
    public void textToARealAnchorIsStoredShownAgainAndHerReplyArrives() throws Exception {
        post("message/add", "userid", "1000101", "friendid", "5000002", "content", "来视频呀");
        HomeActivity home = startHome(5000002).get();
        click(home.findViewById(R.id.item_tab4));
        RecyclerView rows = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NavMessageFragment)
                .findFirst().get().getView().findViewById(R.id.rv_msg);
        AppHost.waitUntil(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        Intent row = started(MessageActivity.class);
        MessageActivity chat = AppHost.launch(row);
        View list = chat.findViewById(R.id.message_list);
        AppHost.waitUntil(() -> texts(list).contains("来视频呀"));

        ((TextView) chat.findViewById(R.id.bar_edit_text)).setText("晚上好");
        chat.findViewById(R.id.bar_btn_send).performClick();
        AppHost.waitUntil(() -> texts(list).contains("晚上好"));
        AppHost.waitUntil(() -> !stored("messages", "senderid", 5000002, "receiverid", 1000101, "content", "晚上好").isEmpty());

        ChatApplication.getInstance().getChatComponent().getRtmClient().deliverPeerMessage("1000101",
                "{\"type\":\"文字\",\"senderid\":\"1000101\",\"senderName\":\"安琪\",\"content\":\"等你哦\"}");
        AppHost.waitUntil(() -> texts(list).contains("等你哦"));
        chat.finish();
        View again = AppHost.launch(row).findViewById(R.id.message_list);
        AppHost.waitUntil(() -> texts(again).contains("来视频呀") && texts(again).contains("晚上好"));
    }

    @Test
    public void emptyTextIsRefusedAndTextToARobotGirlIsStoredAsAWordRecordAndKeptOnTheDevice() throws Exception {
        signIn(5000002);
        MessageActivity chat = openChat(5000002, 102, "晓晓");
        chat.findViewById(R.id.bar_btn_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) chat.findViewById(R.id.bar_edit_text)).setText("周末有空吗");
        chat.findViewById(R.id.bar_btn_send).performClick();
        AppHost.waitUntil(() -> stored("messages", "senderid", 5000002).size() == 1);
        AppHost.waitUntil(() -> texts(chat.findViewById(R.id.message_list)).contains("周末有空吗"));
        assertTrue(stored("messages", "senderid", 5000002, "receiverid", 102).get(0).getString("content")
                .matches("\\{.*\"type\":\"word\".*\\}"));
        chat.finish();
        server.stop();
        View offline = openChat(5000002, 102, "晓晓").findViewById(R.id.message_list);
        AppHost.waitUntil(() -> texts(offline).contains("周末有空吗"));
        server = chatserver.ChatServer.start();
    }

    @Test
    public void herVoiceMessageShowsItsLengthAndPlaysOnTap() throws Exception {
        String clip = "http://media.example/Y-like.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(4000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        signIn(5000002);
        post("message/add", "userid", "101", "friendid", "5000002", "content", "{\"type\":\"voice\",\"content\":\"" + clip + "\"}");
        MessageActivity chat = openChat(5000002, 101, "小雨");
        View list = chat.findViewById(R.id.message_list);
        AppHost.waitUntil(() -> texts(list).contains("4''"));
        chat.findViewById(R.id.fl_voice_l).performClick();
        assertTrue(players.get(players.size() - 1).isPlaying());
        chat.findViewById(R.id.fl_voice_l).performClick();
        assertTrue(!players.get(players.size() - 1).isPlaying());
    }

    @Test
    public void voicesShowBeforeTheirClipsHaveLoadedMineTooAndTheirLengthsFollow() throws Exception {
        String hers = "http://media.example/Y-slow.mp3", mine = "http://media.example/me.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(hers), new ShadowMediaPlayer.MediaInfo(4000, 3000));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mine), new ShadowMediaPlayer.MediaInfo(7000, 3000));
        signIn(5000002);
        post("message/add", "userid", "101", "friendid", "5000002", "content", "{\"type\":\"voice\",\"content\":\"" + hers + "\"}");
        post("message/add", "userid", "5000002", "friendid", "101", "content", "{\"type\":\"voice\",\"content\":\"" + mine + "\"}");
        View list = openChat(5000002, 101, "小雨").findViewById(R.id.message_list);
        AppHost.waitUntil(() -> texts(list).contains("0''"));
        assertTrue(!texts(list).contains("4''")); // her row shows while her clip still loads: the chat does not wait for it
        AppHost.waitUntil(() -> texts(list).containsAll(Arrays.asList("4''", "7''")));
    }
}
