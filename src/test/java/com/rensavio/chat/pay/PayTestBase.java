package com.rensavio.chat.pay;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import chatserver.ChatServer;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocationClient;
import com.rensavio.chat.AppHost;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.service.MyChatService;
import com.rensavio.chat.ui.service.MySocketService;
import com.rensavio.chat.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** A signed-in user against a fresh server stand-in; payments answer unpaid unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public abstract class PayTestBase {
    ChatServer server;

    @Before
    public void startServer() throws Exception {
        server = ChatServer.start();
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        AMapLocationClient.setFixedLocation(39.9087, 116.3975);
    }

    @After
    public void stopServer() throws Exception {
        PayTask.setResultStatus("6001");
        server.stop();
    }

    /** The home screen of a user signed in (the login stored the user's id, coins and VIP level), its services served. */
    ActivityController<HomeActivity> home(long user) throws Exception {
        SpUtils.putString(AppHost.app(), "userid", String.valueOf(user));
        SpUtils.putInt(AppHost.app(), "coin", server.user(user).getIntValue("coin"));
        SpUtils.putInt(AppHost.app(), "vip", server.user(user).getIntValue("vip"));
        AppHost.serveBinding(MyChatService.class);
        AppHost.serveBinding(MySocketService.class);
        return Robolectric.buildActivity(HomeActivity.class, new Intent(AppHost.app(), HomeActivity.class)).setup();
    }

    /** A user's tap: the click, then the main looper runs what it posted (ButterKnife re-enables clicks so). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Object screen, int id) {
        View v = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((android.app.Dialog) screen).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Lets the app work for a while (replies, handlers) when what is checked is that nothing changed. */
    static void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        AppHost.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The intent of the next activity of the given class that the app starts. */
    static Intent started(Class<? extends Activity> type) throws Exception {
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
        return Robolectric.buildActivity(type, started(type)).setup();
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
