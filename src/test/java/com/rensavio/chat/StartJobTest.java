package com.rensavio.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import chatserver.ChatServer;

import com.amap.api.location.AMapLocationClient;
import com.rensavio.chat.ui.service.MyChatService;
import com.rensavio.chat.ui.service.MySocketService;
import com.rensavio.chat.utils.SpUtils;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.LoginSelectActivity;
import com.rensavio.chat.ui.activity.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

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
        SpUtils.putString(AppHost.app(), "userid", "5000001");
        SpUtils.putBoolean(AppHost.app(), "isFirstStart", true);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AMapLocationClient.setFixedLocation(39.9087, 116.3975);
        AppHost.serveBinding(MyChatService.class);
        AppHost.serveBinding(MySocketService.class);
        AppHost.launch(AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName()));
        Activity[] next = new Activity[1];
        AppHost.waitUntil(() -> (next[0] = AppHost.nextActivity()) != null);
        assertEquals(HomeActivity.class, next[0].getClass());
        HomeActivity home = (HomeActivity) next[0];
        AppHost.waitUntil(() -> server.user(5000001).getString("lastTime") != null);
        assertFalse(home.getSupportFragmentManager().getFragments().isEmpty());
    }
}
