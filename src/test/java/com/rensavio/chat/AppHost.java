package com.rensavio.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chatserver.ChatServer;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocationClient;
import com.rensavio.chat.ui.activity.CoinActivity;
import com.rensavio.chat.ui.activity.EnsurePayActivity;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.rensavio.chat.ui.activity.VIPActivity;
import com.rensavio.chat.ui.service.MyChatService;
import com.rensavio.chat.ui.service.MySocketService;
import com.rensavio.chat.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Plays Android's part for the tests: launches activities from the intents the app starts, creates the
 * services it starts or binds, and runs the main looper while the server's replies arrive. A test that extends it
 * has a fresh chat server stand-in around each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected ChatServer server;
    private static final List<Service> startedServices = new ArrayList<>();

    @Before
    public void startChatServer() throws Exception {
        server = ChatServer.start();
    }

    @After
    public void stopChatServer() throws Exception {
        PayTask.setResultStatus("6001");
        // the app's process ends with the test: the services it started stop, and their timers with them
        for (Service service : startedServices) {
            service.onDestroy();
        }
        startedServices.clear();
        // answers already on their way reach this test's screens, not the next test's
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        server.stop();
    }

    /**
     * Starts the app from its launcher as a known user (its id stored, permissions allowed, in Beijing): the home
     * screen it opens, once home's daily sign-in has reached the server.
     */
    protected ActivityController<HomeActivity> startHome(long userid) throws Exception {
        SpUtils.putString(app(), "userid", String.valueOf(userid));
        SpUtils.putBoolean(app(), "isFirstStart", true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        AMapLocationClient.setFixedLocation(39.9087, 116.3975);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<? extends Activity> start = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = started(HomeActivity.class)) != null);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
        // home now covers the launcher screen: the system stops it (it finishes itself then) and destroys it
        start.pause().stop().destroy();
        serveBinding(MyChatService.class);
        serveBinding(MySocketService.class);
        waitUntil(() -> !server.list("signs").isEmpty());
        return controller;
    }

    /**
     * Buys on the my page as a user does: the VIP or coin entry ({@code R.id.ll_vip}, {@code R.id.ll_coin}), the
     * option, then Alipay, the order paid by this test's own call. Home comes back and its my page refreshes from
     * /api/user/info; returns once the app holds the server's coins and VIP level.
     */
    protected void buy(ActivityController<HomeActivity> home, int entry, int option) throws Exception {
        click(home.get().findViewById(R.id.item_tab5));
        click(home.get().findViewById(entry));
        home.pause();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = started(entry == R.id.ll_coin ? CoinActivity.class : VIPActivity.class)) != null);
        Activity shop = launch(next[0]);
        click(shop.findViewById(option));
        waitUntil(() -> (next[0] = started(EnsurePayActivity.class)) != null);
        Activity pay = launch(next[0]);
        int orders = server.list("orders").size();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        PayTask.setResultStatus("9000");
        click(pay.findViewById(R.id.ll_zhifubao));
        waitUntil(() -> server.list("orders").size() > orders);
        server.markOrderPaid(server.list("orders").getJSONObject(orders).getString("orderid"));
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        PayTask.setResultStatus("6001");
        shop.finish();
        home.resume();
        long userid = Long.parseLong(SpUtils.getString(app(), "userid", ""));
        waitUntil(() -> SpUtils.getInt(app(), "coin", -1) == server.user(userid).getIntValue("coin")
                && SpUtils.getInt(app(), "vip", -1) == server.user(userid).getIntValue("vip"));
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the activity that the intent names, as the system does, and brings it to the resumed state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Runs the main looper, its clock going on, until the condition holds (at most 45 s of real time). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 45000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            startServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The next activity the app started, launched; null when none was started. */
    public static Activity nextActivity() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return launch(intent);
            }
            System.out.println("not an activity of the app: " + intent);
        }
        return null;
    }

    /** The intent of the next activity of the type that the app started (others passed over), or null. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    /** A user's tap: the click, then the main looper runs what it posted (ButterKnife re-enables clicks so). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps every text view under the view that shows the text. */
    public static void tap(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) view.performClick();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i), text);
    }

    /** The texts of the visible views under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** Lets the app work for a while (replies, handlers) when what is checked is that nothing changed. */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Creates and starts each service the app asked for since the last call. */
    public static void startServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Service service = (Service) Robolectric.buildService(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create().get();
            service.onStartCommand(intent, 0, 1);
            startedServices.add(service);
        }
    }

    /** Makes the owner's "random" field give these numbers in turn (each modulo the bound asked for). */
    protected static void script(Object owner, int... values) throws Exception {
        Field field = owner.getClass().getDeclaredField("random");
        field.setAccessible(true);
        field.set(owner, new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                return values[next++ % values.length] % bound;
            }
        });
    }

    /** Makes the given service available to bindService, created and bound as the system would. */
    public static void serveBinding(Class<? extends Service> type) {
        Intent intent = new Intent(app(), type);
        Service service = Robolectric.buildService(type, intent).create().get();
        IBinder binder = service.onBind(intent);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app(), type), binder);
    }
}
