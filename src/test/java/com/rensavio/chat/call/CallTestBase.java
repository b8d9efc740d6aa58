package com.rensavio.chat.call;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.config.AppConfig;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.VoiceChatViewActivity;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.GiftDialog;
import com.rensavio.chat.ui.fragment.SameCityFragment;
import com.rensavio.chat.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/** A user signed in from the app's start; per-process call state reset, screens and call timers ended after. */
public abstract class CallTestBase extends AppHost {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** The home screen signIn reached, for buying on its my page. */
    ActivityController<HomeActivity> home;

    @Before
    public void resetCallState() throws Exception {
        ChatConfig.inCall = false;
        ChatConfig.currentPeerId = "";
        AppConfig.stopSimulatedCall = false;
        field(SameCityFragment.class, "instance").set(null, null);
    }

    @After
    public void endScreens() throws Exception {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
            if (c.get().getClass().getName().endsWith("ChatViewActivity") && field(c.get().getClass(), "callTimer").get(c.get()) != null) {
                ((Timer) field(c.get().getClass(), "callTimer").get(c.get())).cancel();
            }
        }
    }

    static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Starts the app as the known user; returns the home screen reached, the services it binds running. */
    HomeActivity signIn(long user) throws Exception {
        home = startHome(user);
        opened.add(home);
        return home.get();
    }

    /** Spends a bought VIP's coins down as a user can: 1000101's voice call answered, the 1314-coin gift sent, hung up (1830 -> 216). */
    void spendOnAGift() throws Exception {
        peer("1000101", "语音");
        VoiceChatViewActivity call = next(VoiceChatViewActivity.class);
        call.findViewById(R.id.ivAnswerVoice).performClick();
        call.findViewById(R.id.ivGift).performClick();
        sendGift(7);
        AppHost.waitUntil(() -> coin() == 216);
        call.findViewById(R.id.ivCancleVoice).performClick();
        finished(call);
    }

    /** Picks the gift at the position in the open gift dialog and sends it. */
    static void sendGift(int position) throws Exception {
        Dialog gifts = ShadowDialog.getLatestDialog();
        assertTrue(gifts instanceof GiftDialog);
        ViewGroup grid = gifts.findViewById(R.id.gift_recycler);
        AppHost.waitUntil(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        gifts.findViewById(R.id.send).performClick();
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Intent intent) throws Exception {
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Waits until the app starts an activity of the type (passing others over) and opens it. */
    <T extends Activity> T next(Class<T> type) throws Exception {
        Intent[] found = new Intent[1];
        AppHost.waitUntil(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(AppHost.app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return open(found[0]);
    }

    /** Asserts the app started no activity of the type since the last look. */
    static void noneStarted(Class<? extends Activity> type) {
        Intent i;
        while ((i = shadowOf(AppHost.app()).getNextStartedActivity()) != null) {
            assertFalse(i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()));
        }
    }

    /** Waits until the screen finishes, then lets the system destroy it. */
    void finished(Activity screen) throws Exception {
        AppHost.waitUntil(screen::isFinishing);
        for (ActivityController<?> c : opened) {
            if (c.get() == screen) c.pause().stop().destroy();
        }
    }

    /** The peer's RTM message to this user, as the anchor's app sends it. */
    static void peer(String anchor, String type) {
        ChatApplication.getInstance().getChatComponent().getRtmClient().deliverPeerMessage(anchor, "{\"type\":\"" + type
                + "\",\"senderid\":\"" + anchor + "\",\"senderName\":\"安琪\",\"senderPhoto\":\"http://cdn.example/Z-1000101.jpg\"}");
    }

    /** Lets the time pass on the device clock. */
    static void pass(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    static int coin() {
        return SpUtils.getInt(AppHost.app(), "coin", 0);
    }

    /** Taps "接听" on a ringing video call screen. */
    static void accept(Activity videoCall) {
        ((ViewGroup) videoCall.findViewById(R.id.acceptController)).getChildAt(1).performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first row of the list whose visible view of the id shows the text. */
    static View row(ViewGroup list, int id, String text) throws Exception {
        View[] row = new View[1];
        AppHost.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(id);
                if (t != null && t.getVisibility() == View.VISIBLE && text.contentEquals(t.getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Waits until the server stored an item in the list with the given field values; returns it. */
    JSONObject stored(String list, Object... fieldValues) throws Exception {
        JSONObject[] hit = new JSONObject[1];
        AppHost.waitUntil(() -> {
            synchronized (server) {
                for (Object o : server.list(list)) {
                    boolean all = true;
                    for (int k = 0; k < fieldValues.length; k += 2) {
                        all &= String.valueOf(fieldValues[k + 1]).equals(((JSONObject) o).getString((String) fieldValues[k]));
                    }
                    if (all) hit[0] = (JSONObject) o;
                }
            }
            return hit[0] != null;
        });
        return hit[0];
    }
}
