package com.rensavio.chat.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;
import com.rensavio.chat.ui.activity.*;
import com.rensavio.chat.ui.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The recommended girls and the short-video wall, shown on the running home screen (nothing in the app attaches them). */
@RunWith(RobolectricTestRunner.class)
public class RecommendAndWallTest extends HomeTestBase {

    @Test
    public void recommendedGirlsAndVideoWall() throws Exception {
        startHome(5000001, 3);
        RecyclerView list = show(new NavRecommendFragment()).getView().findViewById(R.id.rv_msg);
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("小雨", texts(row(list, 0)).get(0));
        assertEquals(R.drawable.img158, shadowOf(((ImageView) row(list, 0).findViewById(R.id.state)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.img160, shadowOf(((ImageView) row(list, 1).findViewById(R.id.state)).getDrawable()).getCreatedFromResId());
        // a virtual girl opens her profile, a real (video) anchor hers
        row(list, 0).findViewById(R.id.iv_url).performClick();
        assertEquals("101", started(AnchorDetailActivity.class).getStringExtra("userid"));
        row(list, 2).findViewById(R.id.iv_url).performClick();
        assertEquals("1000101", started(RealAnchorDetailActivity.class).getStringExtra("userid"));

        // the wall, after a 2500-coin pack: all three videos play; the one of a listed girl calls her, the others are offline
        buy(home, R.id.ll_coin, R.id.select_2500);
        NavSelectChatFragment wall = show(NavSelectChatFragment.newInstance());
        AppHost.waitUntil(() -> wall.getChildFragmentManager().getFragments().size() == 1);
        View videos = wall.getChildFragmentManager().getFragments().get(0).getView();
        List<IjkVideoView> players = videos(videos);
        AppHost.waitUntil(() -> players.get(0).isPlaying() && players.get(1).isPlaying() && players.get(2).isPlaying());
        Intent call = null;
        int toasts = ShadowToast.shownToastCount();
        for (int id : new int[]{R.id.fl_video_1, R.id.fl_video_2, R.id.fl_video_3}) {
            videos.findViewById(id).performClick();
            idle();
            Intent started = started(VideoChatViewActivity.class);
            call = started != null ? started : call;
        }
        assertEquals("101", call.getStringExtra("friendid"));
        assertEquals("当前用户已离线，请稍后再拨", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }

    private <T extends Fragment> T show(T fragment) {
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
