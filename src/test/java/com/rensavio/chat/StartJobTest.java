package com.rensavio.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.LoginSelectActivity;
import com.rensavio.chat.ui.activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class StartJobTest extends AppHost {

    @Test
    public void newDeviceReachesLoginSelect() throws Exception {
        Intent launcher = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        Activity start = AppHost.launch(launcher);
        assertTrue(start instanceof StartActivity);
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        shadowOf(AppHost.app()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Activity[] next = new Activity[1];
        AppHost.waitUntil(() -> (next[0] = AppHost.nextActivity()) != null);
        assertEquals(LoginSelectActivity.class, next[0].getClass());
    }

    @Test
    public void knownUserReachesHomeWithItsTabsAndServices() throws Exception {
        HomeActivity home = startHome(5000001).get();
        AppHost.waitUntil(() -> server.user(5000001).getString("lastTime") != null);
        assertFalse(home.getSupportFragmentManager().getFragments().isEmpty());
    }
}
