package com.rensavio.chat.date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.MapView;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.*;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Job: publish a date with its type, time, a place picked on the map and a cropped photo. */
public class PublishDateTest extends DateTestBase {

    /** Taps row i of the list in the dialog on screen. */
    static void pick(int listId, int i) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(row((RecyclerView) dialog.findViewById(listId), i), R.id.timell);
        assertFalse(dialog.isShowing());
    }

    /** Hands the result of the finished screen back to the screen that started it. */
    static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Type, description, date and time filled in through their pickers. */
    static void fillForm(ReleaseDateActivity release, int type, String info, int day, int time) {
        click(release, R.id.llType);
        pick(R.id.typeRecycler, type);
        type(release, R.id.edtInfo, info);
        click(release, R.id.tvDate);
        pick(R.id.pickerRecycler, day);
        click(release, R.id.tvTime);
        pick(R.id.pickerRecycler, time);
    }

    static ChatPeopleDetailActivity publish(ReleaseDateActivity release) throws Exception {
        click(release, R.id.tvPublish);
        Activity[] detail = new Activity[1];
        AppHost.waitUntil(() -> (detail[0] = AppHost.nextActivity()) != null);
        return (ChatPeopleDetailActivity) detail[0];
    }

    @Test
    public void publishDateWithTypeTimePlaceAndPhoto() throws Exception {
        click(home(R.id.item_tab2), R.id.ivEditMarry);
        ReleaseDateActivity release = next(ReleaseDateActivity.class);
        fillForm(release, 1, "一起吃烤鸭", 1, 11);

        click(release, R.id.ivLocation);
        MapSearchActivity map = next(MapSearchActivity.class);
        RecyclerView nearby = map.findViewById(R.id.searchRecycler);
        AppHost.waitUntil(() -> nearby.getAdapter().getItemCount() > 0);
        assertEquals(18f, ((MapView) map.findViewById(R.id.map)).getMap().getCameraPosition().zoom, 0f);
        type(map, R.id.edtSearch, "烤鸭");
        RecyclerView tips = map.findViewById(R.id.poiRecycler);
        AppHost.waitUntil(() -> tips.getAdapter().getItemCount() == 2);
        String place = text(row(tips, 0), R.id.tvMapName);
        assertTrue(place.contains("烤鸭"));
        click(row(tips, 0), R.id.llSearchMap);
        click(map, R.id.tvSure);
        returnResult(map, release);
        assertEquals(place, text(release, R.id.tvAddress));

        click(release, R.id.ivPhotoCamara);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_choose_img);
        Intent gallery = shadowOf(release).getNextStartedActivityForResult().intent;
        File picked = new File(release.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ClipImageActivity clip = next(ClipImageActivity.class);
        click(clip, R.id.bt_ok);
        returnResult(clip, release);
        assertNotNull(((BitmapDrawable) ((ImageView) release.findViewById(R.id.ivPhotoCamara)).getDrawable()).getBitmap());

        int coins = server.user(ME).getIntValue("coin");
        ChatPeopleDetailActivity detail = publish(release);
        JSONObject stored = server.list("appointments").getJSONObject(3);
        assertEquals(ME, stored.getLongValue("userid"));
        assertEquals(1, stored.getIntValue("type"));
        assertEquals(place, stored.getString("address"));
        assertEquals("一起吃烤鸭", stored.getString("detail"));
        assertEquals(AppUtils.getDateAfter(1) + "  19:00", stored.getString("time"));
        assertTrue(server.user(ME).getBooleanValue("appointmentReleased"));
        assertEquals(coins + 30, server.user(ME).getIntValue("coin"));
        assertTrue(detail.getIntent().getBooleanExtra("isme", false));
        assertEquals("一起吃烤鸭", text(detail, R.id.tvContent));
        assertEquals(place, text(detail, R.id.tvContentAddress));
    }

    @Test
    public void missingFieldsAreRefusedAndOnlyTheFirstDateIsAnnounced() throws Exception {
        SpUtils.putBoolean(AppHost.app(), "isFirstReleaseDate", true);
        ReleaseDateActivity release = AppHost.launch(new Intent(AppHost.app(), ReleaseDateActivity.class));
        click(release, R.id.tvPublish);
        assertEquals("请填写完相应信息", toast());
        fillForm(release, 3, "周末逛街", 0, 0);

        click(release, R.id.ivLocation);
        MapSearchActivity map = next(MapSearchActivity.class);
        click(map, R.id.tvSure);
        assertEquals("请选择位置", toast());
        assertFalse(map.isFinishing());
        click(map, R.id.ivLeft);
        click(release, R.id.tvPublish);
        assertEquals("请填写完相应信息", toast());
        assertEquals(3, server.list("appointments").size());

        type(release, R.id.tvAddress, "西单大悦城");
        ChatPeopleDetailActivity detail = publish(release);
        assertFalse(detail.getIntent().getBooleanExtra("isfrist", true));
        assertEquals(4, server.list("appointments").size());
        assertEquals(3, server.list("appointments").getJSONObject(3).getIntValue("type"));
        assertEquals(AppUtils.getCurrentDate() + "  随意", server.list("appointments").getJSONObject(3).getString("time"));
        assertFalse(server.user(ME).containsKey("appointmentReleased"));
    }

    @Test
    public void publishWithoutNetworkSaysSo() throws Exception {
        SpUtils.putBoolean(AppHost.app(), "isFirstReleaseDate", true);
        ReleaseDateActivity release = AppHost.launch(new Intent(AppHost.app(), ReleaseDateActivity.class));
        fillForm(release, 3, "周末逛街", 0, 0);
        type(release, R.id.tvAddress, "西单大悦城");
        server.stop();
        click(release, R.id.tvPublish);
        AppHost.waitUntil(() -> "网络异常，请稍后重试".equals(toast()));
        assertFalse(release.isFinishing());
    }
}
