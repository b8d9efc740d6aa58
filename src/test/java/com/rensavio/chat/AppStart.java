package com.rensavio.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chatserver.ChatServer;

import com.amap.api.location.AMapLocationClient;
import com.rensavio.chat.ui.service.MyChatService;
import com.rensavio.chat.ui.service.MySocketService;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user meets it (README): the server stand-in, then the launcher intent; the permission
 * dialog is answered "allow"; each screen reached is printed with the texts it shows.
 * -Dapp.user=ID starts as that known user instead of a new device.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            String user = System.getProperty("app.user", "");
            if (!user.isEmpty()) {
                SpUtils.putString(AppHost.app(), "userid", user);
                SpUtils.putBoolean(AppHost.app(), "isFirstStart", true);
            }
            AMapLocationClient.setFixedLocation(39.9087, 116.3975);
            AppHost.serveBinding(MyChatService.class);
            AppHost.serveBinding(MySocketService.class);
            Activity screen = AppHost.launch(AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName()));
            for (int shown = 0; screen != null && shown < 5; shown++) {
                print(screen);
                ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
                if (request != null) {
                    shadowOf(AppHost.app()).grantPermissions(request.requestedPermissions);
                    screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
                }
                Activity[] next = new Activity[1];
                try {
                    AppHost.waitUntil(() -> (next[0] = AppHost.nextActivity()) != null);
                } catch (AssertionError noMoreScreens) {
                    System.out.println("no further screen");
                }
                screen = next[0];
            }
        } finally {
            server.stop();
        }
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
