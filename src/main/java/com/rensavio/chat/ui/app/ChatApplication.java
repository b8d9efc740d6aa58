package com.rensavio.chat.ui.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import com.rensavio.chat.R;
import com.rensavio.chat.config.ChatConfig;
import com.rensavio.chat.ui.activity.HomeActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChatApplication extends Application {

    private static ChatApplication instance;

    /** WeChat API, registered with the app id once the application starts. */
    public static IWXAPI wxApi;

    private ChatAppComponent chatComponent;

    /** Activities that asked to be closed by exit(). */
    private final List<Activity> activityList = new LinkedList<>();
    /** Every activity created and not yet destroyed. */
    private final List<Activity> runningActivities = new ArrayList<>();
    private HomeActivity homeActivity;
    /** Started and not yet stopped activities; 0 means the app is in the background. */
    private int foregroundActivityCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ChatConfig.imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ChatConfig.CHANNEL_ID = readChannel();
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_api_key), true);
        wxApi.registerApp(getString(R.string.wx_api_key));
        chatComponent = new ChatAppComponent(this);
        registerActivityLifecycleCallbacks(new ActivityCounter());
    }

    public static ChatApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /** The distribution channel, from the manifest meta-data UMENG_CHANNEL. */
    private String readChannel() {
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public ChatAppComponent getChatComponent() {
        return chatComponent;
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void attachHome(HomeActivity home) {
        homeActivity = home;
    }

    /** Finishes the registered activities and Home, then ends the process. */
    public void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
        if (homeActivity != null) {
            homeActivity.finish();
            homeActivity = null;
        }
        Process.killProcess(Process.myPid());
    }

    public int getForegroundActivityCount() {
        return foregroundActivityCount;
    }

    public boolean isActivityRunningViews(Class<? extends Activity> activityClass) {
        for (Activity activity : runningActivities) {
            if (activity.getClass() == activityClass && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    private class ActivityCounter implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            runningActivities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            foregroundActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            runningActivities.remove(activity);
            activityList.remove(activity);
            if (activity == homeActivity) {
                homeActivity = null;
            }
        }
    }
}
