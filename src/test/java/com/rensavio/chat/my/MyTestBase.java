package com.rensavio.chat.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.dialog.FirstAppointDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home screen of a signed-in user opened on its "我的" tab. */
public abstract class MyTestBase extends AppHost {
    ActivityController<HomeActivity> homeScreen;
    HomeActivity home;

    /** Home as the launcher opens it for the known user, on "我的". */
    void openHome(long userid) throws Exception {
        homeScreen = startHome(userid);
        home = homeScreen.get();
        click(home.findViewById(R.id.item_tab5));
    }

    void add(String list, Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        server.list(list).add(o);
    }

    /** The activity of the type the app starts next (others skipped), launched. */
    static <T extends Activity> ActivityController<T> next(Class<T> type) throws Exception {
        Intent[] next = new Intent[1];
        AppHost.waitUntil(() -> (next[0] = started(type)) != null);
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String texts(Activity screen, int... ids) {
        String s = "";
        for (int id : ids) s += text(screen, id) + "|";
        return s;
    }

    static String values(JSONObject o, String keys) {
        String s = "";
        for (String k : keys.split(" ")) s += o.get(k) + "|";
        return s;
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static long notices() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FirstAppointDialog).count();
    }

    /** The reward notice home shows once its sign-in is answered. */
    static View notice() throws Exception {
        AppHost.waitUntil(() -> notices() > 0);
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FirstAppointDialog).findFirst().get().getWindow().getDecorView();
    }

    static void waitText(Activity screen, int id, String expected) throws Exception {
        AppHost.waitUntil(() -> expected.equals(text(screen, id)));
    }

    static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        AppHost.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
