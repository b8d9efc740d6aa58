package com.rensavio.chat.home;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Tab 1 of the home screen: the same-city girls, pulled up for the next page and down to refresh. */
@RunWith(RobolectricTestRunner.class)
public class SameCityTest extends HomeTestBase {

    @Test
    public void browsePagesAndRefresh() throws Exception {
        for (int i = 1; i <= 50; i++) {
            addVoiceAnchor(2000 + i, "女孩" + i);
        }
        // with "permission.use" on, located girls (data type 2) show their distance
        for (Object setting : server.list("settings")) {
            if (((JSONObject) setting).getString("keys").equals("permission.use")) ((JSONObject) setting).put("values", "on");
        }
        startHome(5000001, 48);
        RecyclerView grid = grid();
        // online: an icon; busy: its text; offline: nothing
        assertEquals(Arrays.asList("小雨", "1.2km", "打招呼"), texts(row(grid, 0)));
        assertEquals(Arrays.asList("晓晓", "3.5km", "忙碌", "打招呼"), texts(row(grid, 1)));
        assertEquals(Arrays.asList("Lily", "打招呼"), texts(row(grid, 2)));

        // pulled up at its end: the next page, the five girls the first had no room for
        row(grid, 47);
        pull((View) grid.getParent(), -400);
        AppHost.waitUntil(() -> grid.getAdapter().getItemCount() == 53);
        assertEquals("女孩50", texts(row(grid, 52)).get(0));

        // pulled down at its top: the first page again, as the server now has it
        server.list("anchors").remove(0);
        row(grid, 0);
        pull((View) grid.getParent(), 400);
        AppHost.waitUntil(() -> grid.getAdapter().getItemCount() == 48);
        assertEquals("晓晓", texts(row(grid, 0)).get(0));
        assertEquals("女孩46", texts(row(grid, 47)).get(0));
    }
}
