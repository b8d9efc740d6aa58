package com.rensavio.chat.date;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.fragment.ChatPeopleFragment;
import com.rensavio.chat.ui.service.MyChatService;
import com.rensavio.chat.ui.service.MySocketService;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A signed-in user (5000001, not VIP) in Beijing. */
public abstract class DateTestBase extends AppHost {
    static final long ME = 5000001;

    @Before
    public void signedIn() {
        SpUtils.putString(AppHost.app(), "userid", String.valueOf(ME));
        SpUtils.putString(AppHost.app(), "userName", "阿杰");
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        AMapLocationClient.setFixedLocation(39.9087, 116.3975);
        ChatPeopleFragment.chatList.clear(); // a new app process starts with no dates listed
    }

    ActivityController<HomeActivity> homeScreen;

    /** The home screen as the signed-in user reaches it, on the given bottom tab. */
    FragmentActivity home(int tab) throws Exception {
        AppHost.serveBinding(MyChatService.class);
        AppHost.serveBinding(MySocketService.class);
        homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(AppHost.app(), HomeActivity.class)).setup();
        homeScreen.get().findViewById(tab).performClick();
        return homeScreen.get();
    }

    static <T extends Fragment> T fragment(FragmentActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The dates tab of the home screen, its first page listed. */
    RecyclerView datesList(int rows) throws Exception {
        FragmentActivity home = home(R.id.item_tab2);
        RecyclerView list = fragment(home, ChatPeopleFragment.class).getView().findViewById(R.id.appointRecycler);
        AppHost.waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The next activity the app started, launched; it must be of the given type. */
    static <T extends Activity> T next(Class<T> type) throws Exception {
        Activity a = AppHost.nextActivity();
        if (!type.isInstance(a)) throw new AssertionError("expected " + type.getSimpleName() + " but got " + a);
        return type.cast(a);
    }

    /** Lays out a list so that its rows exist, and returns row i. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The view of that id on a screen (an Activity) or in a row (a View). */
    static View view(Object root, int id) {
        return root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
    }

    static void click(Object root, int id) {
        view(root, id).performClick();
    }

    static String text(Object root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    static int shown(Object root, int id) {
        return view(root, id).getVisibility();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
