package com.rensavio.chat.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ijkplayer.media.IjkVideoView;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.fragment.SameCityFragment;

import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;

/** Every clip playable, and the app started as a known user up to its home screen. */
abstract class HomeTestBase extends AppHost {
    ActivityController<HomeActivity> home;

    @Before
    public void playableClips() {
        ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Starts the app from its launcher as a known user; the home screen it opens, once the same-city grid holds that many girls. */
    HomeActivity startHome(long userid, int girls) throws Exception {
        home = startHome(userid);
        AppHost.waitUntil(() -> grid().getAdapter().getItemCount() == girls);
        return home.get();
    }

    static RecyclerView grid() {
        return SameCityFragment.getInstance().getView().findViewById(R.id.rv);
    }

    <T extends Fragment> T tab(Class<T> type) {
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    void addVoiceAnchor(long id, String name) {
        server.list("anchors").add(JSONObject.parseObject("{'userid':" + id + ",'name':'" + name + "','photoUrl':'http://cdn.example/Z-"
                + id + ".jpg','onlineState':'在线','rtmState':'N','anchorType':'voice','distance':5.0,'dataType':2,'state':'可约','types':'同城'}"));
    }

    /** The contents of the messages the server holds from one to the other. */
    List<String> messages(long from, long to) {
        List<String> out = new ArrayList<>();
        for (JSONObject m : server.where("messages", "senderid", from, "receiverid", to)) out.add(m.getString("content"));
        return out;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        idle();
        AppHost.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pulling the view down (dy > 0) or up (dy < 0). */
    static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The video views in the view, each given the surface the system makes for it. */
    static List<IjkVideoView> videos(View view) {
        List<IjkVideoView> out = new ArrayList<>();
        if (view instanceof IjkVideoView) out.add((IjkVideoView) view);
        if (view instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(videos(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
