package com.rensavio.chat.pay;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.service.MyChatService;
import com.rensavio.chat.ui.service.MySocketService;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** A signed-in user; payments answer unpaid unless a test pays. */
public abstract class PayTestBase extends AppHost {

    @Before
    public void inBeijing() {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        AMapLocationClient.setFixedLocation(39.9087, 116.3975);
    }

    /** The home screen of a user signed in (the login stored the user's id), its services served. */
    ActivityController<HomeActivity> home(long user) throws Exception {
        SpUtils.putString(AppHost.app(), "userid", String.valueOf(user));
        AppHost.serveBinding(MyChatService.class);
        AppHost.serveBinding(MySocketService.class);
        return Robolectric.buildActivity(HomeActivity.class, new Intent(AppHost.app(), HomeActivity.class)).setup();
    }

    static String text(Object screen, int id) {
        View v = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((android.app.Dialog) screen).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Waits for the intent of the next activity of the given class that the app starts. */
    static Intent waitStarted(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        AppHost.waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(AppHost.app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The next activity of the given class that the app starts, launched, with its controller. */
    static <T extends Activity> ActivityController<T> next(Class<T> type) throws Exception {
        return Robolectric.buildActivity(type, waitStarted(type)).setup();
    }

    /** The n-th order the server stored (1-based), once it exists. */
    JSONObject order(int n) throws Exception {
        AppHost.waitUntil(() -> server.list("orders").size() >= n);
        return server.list("orders").getJSONObject(n - 1);
    }

    /** Waits for the "支付成功" alert and confirms it. */
    static void confirmPaid() throws Exception {
        AppHost.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        org.junit.Assert.assertEquals("支付成功", shadowOf(alert).getMessage().toString());
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
