package com.rensavio.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Plays Android's part for the tests: launches activities from the intents the app starts, creates the
 * services it starts or binds, and runs the main looper while the server's replies arrive.
 */
public final class AppHost {

    private AppHost() {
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

    /** Creates and starts each service the app asked for since the last call. */
    public static void startServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Service service = (Service) Robolectric.buildService(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create().get();
            service.onStartCommand(intent, 0, 1);
        }
    }

    /** Makes the given service available to bindService, created and bound as the system would. */
    public static void serveBinding(Class<? extends Service> type) {
        Intent intent = new Intent(app(), type);
        Service service = Robolectric.buildService(type, intent).create().get();
        IBinder binder = service.onBind(intent);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app(), type), binder);
    }
}
