package com.rensavio.chat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.AnchorDetailActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.fragment.ChatPeopleFragment;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** User 5000001 (not VIP) in Beijing. */
public abstract class ProfileTestBase extends AppHost {
    static final long ME = 5000001;

    @Before
    public void signedIn() throws Exception {
        SpUtils.putString(AppHost.app(), "userid", String.valueOf(ME));
        // ButterKnife turns clicks back on from a posted runnable, which an earlier test may have left unrun
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    /** The app went home: HomeActivity (singleTask) comes back to the front. */
    static void backHome(ActivityController<HomeActivity> home) {
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        home.pause().stop().newIntent(intent).restart().start().resume();
    }

    /** The date list of the home screen's Dates tab. */
    static RecyclerView datesList(ActivityController<HomeActivity> home) throws Exception {
        home.get().findViewById(R.id.item_tab2).performClick();
        RecyclerView[] list = new RecyclerView[1];
        AppHost.waitUntil(() -> {
            for (Fragment tab : home.get().getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (f instanceof ChatPeopleFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.appointRecycler);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(row(list, i), R.id.tvName));
        return out;
    }

    /** The intent the photo preview's "personal home" sends. */
    static Intent anchor(String id) {
        Intent intent = new Intent(AppHost.app(), AnchorDetailActivity.class);
        intent.putExtra("userid", id);
        intent.putExtra("anchorType", "voice");
        intent.putExtra("city", 1);
        return intent;
    }

    /** A profile's "more" menu, opened. */
    static View menu(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.show_menu).performClick();
        assertTrue(shadowOf(AppHost.app()).getLatestPopupWindow().isShowing());
        return shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) throws Exception {
        Activity a = AppHost.nextActivity();
        if (!type.isInstance(a)) throw new AssertionError("expected " + type.getSimpleName() + " but got " + a);
        return (T) a;
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
