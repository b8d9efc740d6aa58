package com.rensavio.chat.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.fragment.NavDynamicFragment;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

/** The signed-in user 5000001 (not VIP, so the third tab is the dynamics feed). */
public abstract class DynamicTestBase extends AppHost {
    static final long ME = 5000001;

    @Before
    public void signedIn() {
        SpUtils.putString(AppHost.app(), "userid", String.valueOf(ME));
    }

    /** The home screen as the launcher opens it for the signed-in user. */
    ActivityController<HomeActivity> home() throws Exception {
        return startHome(ME);
    }

    /** The dynamics tab of the home screen, opened, once its feed has loaded. */
    View feed(HomeActivity home, int rows) throws Exception {
        home.findViewById(com.rensavio.chat.R.id.item_tab3).performClick();
        View view = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavDynamicFragment) view = f.getView();
        }
        RecyclerView list = view.findViewById(com.rensavio.chat.R.id.rv_msg);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return view;
    }

    /**
     * Clicks the view and returns the activity the click started, its intent passed through a parcel as the
     * system passes it (the new screen gets copies of the extras).
     */
    static <T extends Activity> T open(View v, Class<T> type) throws Exception {
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) {
            // screens started before the click
        }
        v.performClick();
        Intent[] next = new Intent[1];
        AppHost.waitUntil(() -> (next[0] = shadowOf(AppHost.app()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        next[0].writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return AppHost.launch(Intent.CREATOR.createFromParcel(parcel));
    }

    /** Row i of a list, laid out as the screen shows it. */
    static View row(RecyclerView list, int i) {
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1 << 22, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static View row(Activity a, int listId, int i) {
        return row((RecyclerView) a.findViewById(listId), i);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The stored likes of this user on this dynamic. */
    int likes(long dynamicid) {
        int n = 0;
        for (Object o : server.list("likes")) {
            JSONObject l = (JSONObject) o;
            if (l.getLongValue("userid") == ME && l.getLongValue("dynamicid") == dynamicid) n++;
        }
        return n;
    }
}
