package com.rensavio.chat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.Activity_Report;
import com.rensavio.chat.ui.activity.AllBlindDateActivity;
import com.rensavio.chat.ui.activity.AnchorDetailActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.MyDynamicActivity;
import com.rensavio.chat.ui.activity.MyWantActivity;
import com.rensavio.chat.ui.activity.PlaceDescActivity;
import com.rensavio.chat.ui.activity.RealAnchorDetailActivity;
import com.rensavio.chat.ui.fragment.NavVideoFragment;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The profiles of a (virtual) anchor and of a real one, their menus (report, block), and her pages. */
public class AnchorDetailTest extends ProfileTestBase {

    @Test
    public void anchorProfileFromDateListHerPagesReportAndBlock() throws Exception {
        ActivityController<HomeActivity> home = startHome(ME);
        RecyclerView list = datesList(home);
        AppHost.waitUntil(() -> names(list).size() == 3);
        while (AppHost.nextActivity() != null) { }
        row(list, names(list).indexOf("小雨")).findViewById(R.id.ivHeadPhoto).performClick();
        View root = next(AnchorDetailActivity.class).getWindow().getDecorView();
        AppHost.waitUntil(() -> text(root, R.id.name).equals("小雨") && !text(root, R.id.tvWantPlaceName).isEmpty()
                && root.findViewById(R.id.ll_appoint).getVisibility() == View.VISIBLE);
        List<String> shown = texts(root);
        for (String s : new String[]{"23岁", "165cm", "双鱼座", "1.2km", "\"想找个人聊聊天\"", "在线", "今天有点无聊"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals(2, ((ViewGroup) root.findViewById(R.id.scrollContainer)).getChildCount());
        assertEquals("1", text(root, R.id.appoint_number));
        assertFalse(text(root, R.id.appoint_content).isEmpty());

        // her dynamics, newest first
        root.findViewById(R.id.content).performClick();
        RecyclerView dyn = next(MyDynamicActivity.class).findViewById(R.id.rv_msg);
        AppHost.waitUntil(() -> dyn.getAdapter() != null && dyn.getAdapter().getItemCount() == 2);
        assertEquals("今天有点无聊", text(row(dyn, 0), R.id.topic));
        assertTrue(text(row(dyn, 1), R.id.topic).endsWith("想去看海"));

        // her wishes: the card's place first, then "ran" places of the other series; kept for her next visit
        root.findViewById(R.id.want_iv).performClick();
        MyWantActivity want = next(MyWantActivity.class);
        List<String> expected = expectedWishes(root);
        assertEquals(expected, wishes(want, "她想去的地方", expected.size()));
        root.findViewById(R.id.llWantPlace).performClick();
        assertEquals(expected, wishes(next(MyWantActivity.class), "她想去的地方", expected.size()));

        // a wish opens the place; marked "want to go", it becomes one of my wishes
        row(want.findViewById(R.id.wantRecycler), 0).findViewById(R.id.ivPlaceBg).performClick();
        Activity place = next(PlaceDescActivity.class);
        AppHost.waitUntil(() -> !text(place.getWindow().getDecorView(), R.id.tvName).isEmpty());
        String placeName = text(place.getWindow().getDecorView(), R.id.tvName);
        home.get().findViewById(R.id.tab_place).performClick();
        home.get().findViewById(R.id.tab_place).performClick();
        assertTrue(wishes(next(MyWantActivity.class), "我想去的地方", 0).isEmpty());
        place.findViewById(R.id.llCollectPlace).performClick();
        home.get().findViewById(R.id.tab_place).performClick();
        assertEquals(placeName, wishes(next(MyWantActivity.class), "我想去的地方", 1).get(0));

        // all her dates: accept one, only once
        root.findViewById(R.id.ll_appoint).performClick();
        RecyclerView al = next(AllBlindDateActivity.class).findViewById(R.id.allBinDingRv);
        assertEquals(1, al.getAdapter().getItemCount());
        assertEquals("小雨", text(row(al, 0), R.id.tvName));
        row(al, 0).findViewById(R.id.btnMyCommissioned).performClick();
        assertEquals("应约成功, 请耐心等待回复!", toast());
        assertEquals("已应约", text(row(al, 0), R.id.btnMyCommissioned));
        AppHost.waitUntil(() -> !server.where("messages", "receiverid", 101).isEmpty());
        assertTrue(SpUtils.getString(AppHost.app(), "ChatListData", "").contains("小雨"));
        row(al, 0).findViewById(R.id.btnMyCommissioned).performClick();
        assertEquals(" 您已应约过此次约会,不能再次应约", toast());
        row(al, 0).findViewById(R.id.ivHeadPhoto).performClick();
        assertEquals("101", next(AnchorDetailActivity.class).getIntent().getStringExtra("userid"));

        menu(root).findViewById(R.id.menu_report).performClick();
        next(Activity_Report.class);
        // block: cancelled, then confirmed; home again, she is gone from the date list
        menu(root).findViewById(R.id.menu_block).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.menu_cancle).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(SpUtils.getBoolean(AppHost.app(), "block_101", false));
        SpUtils.putBoolean(AppHost.app(), "block_102", true); // her neighbour in the list, blocked before
        menu(root).findViewById(R.id.menu_block).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_sure).performClick();
        assertTrue(SpUtils.getBoolean(AppHost.app(), "block_101", false));
        backHome(home);
        assertEquals("[安琪]", names(list).toString());
    }

    @Test
    public void realAnchorProfileFromVideoTabWithItsMenu() throws Exception {
        ActivityController<HomeActivity> home = startHome(5000002);
        buy(home, R.id.ll_vip, R.id.gold_vip);
        home.get().findViewById(R.id.item_tab3).performClick();
        RecyclerView[] list = new RecyclerView[1];
        AppHost.waitUntil(() -> {
            for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof NavVideoFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.videoRecycler);
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2;
        });
        int at = text(row(list[0], 0), R.id.name).equals("安琪") ? 0 : 1;
        row(list[0], at).findViewById(R.id.iv_url).performClick();
        View root = next(RealAnchorDetailActivity.class).getWindow().getDecorView();
        AppHost.waitUntil(() -> text(root, R.id.name).equals("安琪"));
        List<String> shown = texts(root);
        for (String s : new String[]{"24岁", "166cm", "白羊座", "2.1km", "\"来视频呀\"", "活泼", "健身", "舞蹈", "可约", "视频", "视频聊天"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals(1, ((ViewGroup) root.findViewById(R.id.videoContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) root.findViewById(R.id.scrollContainer)).getChildCount());

        menu(root).findViewById(R.id.menu_report).performClick();
        next(Activity_Report.class);
        menu(root).findViewById(R.id.menu_block).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_sure).performClick();
        assertTrue(SpUtils.getBoolean(AppHost.app(), "block_1000101", false));
        backHome(home);
    }

    @Test
    public void herWishesWithFewerThanSixPlaces() throws Exception {
        server.list("items").remove(5); // five places
        View root = AppHost.launch(anchor("101")).getWindow().getDecorView();
        AppHost.waitUntil(() -> text(root, R.id.name).equals("小雨") && !text(root, R.id.tvWantPlaceName).isEmpty());
        root.findViewById(R.id.want_iv).performClick();
        MyWantActivity want = next(MyWantActivity.class);
        List<String> expected = expectedWishes(root);
        assertEquals(expected, wishes(want, "她想去的地方", expected.size()));
    }

    /** The card's place first, then "ran" places of the other series, as her wishes list them. */
    private List<String> expectedWishes(View root) {
        String first = text(root, R.id.tvWantPlaceName);
        int ran = Integer.parseInt(text(root, R.id.want_number)) - 1;
        List<String> expected = new ArrayList<>();
        expected.add(first);
        for (int i = 0; i < ran && i < server.list("items").size(); i++) {
            String serial = ((JSONObject) server.list("items").get(i)).getString("serialName");
            if (!serial.equals(first)) expected.add(serial);
        }
        return expected;
    }

    /** The places a wish list shows, under its title. */
    private static List<String> wishes(MyWantActivity want, String title, int count) throws Exception {
        assertEquals(title, text(want.getWindow().getDecorView(), R.id.my_want));
        RecyclerView list = want.findViewById(R.id.wantRecycler);
        AppHost.waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == count);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) out.add(text(row(list, i), R.id.tvTitle));
        return out;
    }
}
