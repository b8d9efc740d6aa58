package com.rensavio.chat;

import android.provider.Settings;

import com.rensavio.chat.ui.app.ChatApplication;

/** The app on a device that has an id, as every real device has (Robolectric's has none). */
public class DeviceApplication extends ChatApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        super.onCreate();
    }
}
