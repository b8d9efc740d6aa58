package com.rensavio.chat.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rensavio.chat.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Payments answer unpaid unless a test pays. */
public abstract class PayTestBase extends AppHost {

    static String text(Object screen, int id) {
        View v = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((android.app.Dialog) screen).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Waits for the intent of the next activity of the given class that the app starts. */
    static Intent waitStarted(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        AppHost.waitUntil(() -> (found[0] = started(type)) != null);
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
        AppHost.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        org.junit.Assert.assertEquals("支付成功", shadowOf(alert).getMessage().toString());
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
