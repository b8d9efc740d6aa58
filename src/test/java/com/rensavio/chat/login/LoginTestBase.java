package com.rensavio.chat.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.ui.activity.LoginSelectActivity;

import org.robolectric.shadows.ShadowToast;

/** The taps and reads the login tests share. */
public abstract class LoginTestBase extends AppHost {

    /** Forgets earlier toasts, taps the view and lets the main looper run what the tap posted (also re-arming debounced clicks). */
    static void tap(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class of the next activity of the app that it asked to start, or null. */
    static Class<?> started() throws Exception {
        Intent intent;
        while ((intent = shadowOf(AppHost.app()).getNextStartedActivity()) != null && intent.getComponent() == null) {
            // another app's screen (the picture picker)
        }
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    static LoginSelectActivity loginSelect() throws Exception {
        return AppHost.launch(new Intent(AppHost.app(), LoginSelectActivity.class));
    }
}
