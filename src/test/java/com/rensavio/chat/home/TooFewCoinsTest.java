package com.rensavio.chat.home;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;
import com.rensavio.chat.ui.activity.*;
import com.rensavio.chat.ui.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Fewer than 500 coins (a video call's price): no video call; the wall and grab offer a top-up, beg chat a made-up match. */
@RunWith(RobolectricTestRunner.class)
public class TooFewCoinsTest extends HomeTestBase {

    @Test
    public void tooFewCoinsForAVideoCall() throws Exception {
        startHome(5000004, 3);
        buy(home, R.id.ll_vip, R.id.gold_vip); // tab 3 lists the video anchors to a VIP; two gifts spend the 1830 coins to 317
        MessageActivity chat = AppHost.launch(new Intent(AppHost.app(), MessageActivity.class).putExtra("friendId", "101")
                .putExtra("chatMode", true).putExtra("targetName", "小雨").putExtra("userId", "5000004"));
        for (int gift : new int[]{7, 4}) {
            chat.findViewById(R.id.gift).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            RecyclerView gifts = picker.findViewById(R.id.gift_recycler);
            AppHost.waitUntil(() -> gifts.getChildCount() == 8);
            gifts.getChildAt(gift).performClick();
            picker.findViewById(R.id.send).performClick();
        }
        AppHost.waitUntil(() -> server.user(5000004).getIntValue("coin") == 317);
        RecyclerView anchors = tab(NavVideoFragment.class).getView().findViewById(R.id.videoRecycler);
        AppHost.waitUntil(() -> anchors.getAdapter().getItemCount() == 2);
        row(anchors, 0).findViewById(R.id.ll_queryApp).performClick();
        idle();
        assertEquals("您的余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(started(VideoChatViewActivity.class));

        // the wall shows the selected videos only; a tap offers a top-up
        NavSelectChatFragment wall = NavSelectChatFragment.newInstance();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, wall).commitNow();
        AppHost.waitUntil(() -> wall.getChildFragmentManager().getFragments().size() == 1);
        View videos = wall.getChildFragmentManager().getFragments().get(0).getView();
        List<IjkVideoView> players = videos(videos);
        AppHost.waitUntil(() -> players.get(0).isPlaying() && players.get(1).isPlaying());
        assertFalse(players.get(2).isPlaying());
        videos.findViewById(R.id.fl_video_1).performClick();
        topUp();

        // grab: she is got, "connected", then a top-up is offered
        GrabChatActivity grab = AppHost.launch(new Intent(AppHost.app(), GrabChatActivity.class));
        TextView tips = grab.findViewById(R.id.tips);
        script(grab, 0, 0, 0);
        grab.findViewById(R.id.grab_btn).performClick();
        AppHost.waitUntil(() -> tips.getText().toString().equals("恭喜您抢到了,正在连接"));
        AppHost.waitUntil(() -> tips.getText().toString().equals("连接成功"));
        topUp();
        assertTrue(grab.isFinishing());

        // beg chat: nothing is published; a listed girl is matched and, after a countdown, called
        BegChatActivity beg = AppHost.launch(new Intent(AppHost.app(), BegChatActivity.class));
        tap(beg.findViewById(R.id.labels), "长腿");
        beg.findViewById(R.id.publish).performClick();
        AppHost.waitUntil(() -> beg.findViewById(R.id.videoCover).getVisibility() == View.VISIBLE);
        assertEquals("5", ((TextView) beg.findViewById(R.id.num)).getText().toString());
        String name = ((TextView) beg.findViewById(R.id.name)).getText().toString();
        Intent[] call = new Intent[1];
        AppHost.waitUntil(() -> (call[0] = started(VideoChatViewActivity.class)) != null);
        assertTrue(call[0].getBooleanExtra("isBeg", false));
        assertEquals(name, call[0].getStringExtra("name"));
        assertTrue(Arrays.asList("101", "102", "103").contains(call[0].getStringExtra("friendid")));
        assertTrue(beg.isFinishing() && server.list("begs").isEmpty());
    }

    /** The charge tip shows; "去充值" opens the coin screen. */
    private static void topUp() {
        idle();
        Dialog tip = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("去充值")) tip = d;
        }
        tip.findViewById(R.id.ok).performClick();
        assertFalse(tip.isShowing());
        assertNotNull(started(CoinActivity.class));
    }
}
