// Stand-in for Umeng analytics MobclickAgent (not served; a cloud analytics service): only the members this app calls. Nothing is recorded or sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId, Map<String, ?> attributes) {
    }
}
