package com.rensavio.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.MessageActivity;
import com.rensavio.chat.ui.fragment.NavMessageFragment;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job: the conversation list (message tab of the home screen). */
public class ConversationsTest extends ChatTestBase {
    private static final String ME = "5000002";
    private ActivityController<HomeActivity> homeScreen;
    private HomeActivity home;
    private RecyclerView rows;

    private void openMessageTab() throws Exception {
        homeScreen = startHome(Long.parseLong(ME));
        home = homeScreen.get();
        home.findViewById(R.id.item_tab4).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavMessageFragment) {
                rows = f.getView().findViewById(R.id.rv_msg);
            }
        }
    }

    /** The row of the conversation with the named friend. */
    private android.view.View row(String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).indexOf(name) == 0) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + ": " + texts(rows));
    }

    private static void say(String from, String to, String content) throws Exception {
        post("message/add", "userid", from, "friendid", to, "content", content);
    }

    @Test
    public void listsUnreadRecordsMarksOpenedOneReadAndDeletesAfterDialog() throws Exception {
        say("101", ME, "{\"type\":\"word\",\"content\":\"你好呀\"}");
        say("101", ME, "{\"type\":\"word\",\"content\":\"在干嘛\"}");
        say("1000101", ME, "来视频呀");
        openMessageTab();
        AppHost.waitUntil(() -> rows.getChildCount() == 2);
        assertTrue(String.join("|", texts(row("安琪"))).matches("安琪\\|来视频呀\\|\\d{4}-\\d\\d-\\d\\d\\|1"));
        assertTrue(String.join("|", texts(row("小雨"))).matches("小雨\\|在干嘛\\|.{10}\\|2"));
        assertEquals(List.of("3"), texts(home.findViewById(R.id.tv_msg_count)));

        row("小雨").performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("101", started.intent.getStringExtra("friendId"));
        MessageActivity chat = AppHost.launch(started.intent);
        AppHost.waitUntil(() -> texts(chat.findViewById(R.id.message_list)).contains("在干嘛"));
        chat.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(home).receiveResult(started.intent, shadowOf(chat).getResultCode(), shadowOf(chat).getResultIntent());
        AppHost.waitUntil(() -> stored("records", "userid", ME, "friendid", 101).get(0).getIntValue("unReadNum") == 0);

        row("安琪").performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        AppHost.waitUntil(() -> stored("records", "userid", ME, "friendid", 1000101).isEmpty());
        AppHost.waitUntil(() -> rows.getChildCount() == 1);
        assertEquals(0, texts(rows).indexOf("小雨"));
    }

    @Test
    public void badgeCapsAtNinetyNineCancelKeepsAndBlockedUsersLeaveOnResume() throws Exception {
        for (int i = 0; i < 100; i++) {
            say("101", ME, "{\"type\":\"word\",\"content\":\"第" + i + "条\"}");
        }
        say("1000101", ME, "来视频呀");
        say("1000102", ME, "http://cdn.example/Z-1000102-1.jpg");
        openMessageTab();
        AppHost.waitUntil(() -> rows.getChildCount() == 3);
        assertTrue(String.join("|", texts(row("小雨"))).matches("小雨\\|第99条\\|.{10}\\|\\.\\.\\."));
        assertTrue(String.join("|", texts(row("可可"))).startsWith("可可|[图片]|"));

        row("小雨").performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(!dialog.isShowing() && rows.getChildCount() == 3 && stored("records", "userid", ME).size() == 3);

        SpUtils.putBoolean(AppHost.app(), "block_1000101", true); // as her profile's block button does
        SpUtils.putBoolean(AppHost.app(), "block_1000102", true);
        homeScreen.pause().stop().restart().start().resume();
        AppHost.waitUntil(() -> stored("records", "userid", ME).size() == 1);
        assertEquals(1, stored("records", "userid", ME, "friendid", 101).size());
        homeScreen.pause().resume();
        AppHost.waitUntil(() -> rows.getChildCount() == 1);
    }
}
