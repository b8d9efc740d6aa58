package com.rensavio.chat.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * Vibration for incoming calls and messages.
 */
public class DelayUtils {

    private static Vibrator getVibrator(Context context) {
        return (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Vibrates once for the given milliseconds.
     */
    public static void startVibrate(Context context, long milliseconds) {
        getVibrator(context).vibrate(milliseconds);
    }

    /**
     * Vibrates with the pattern; repeat is the index to repeat from, or -1 for once.
     */
    public static void startVibrate(Context context, long[] pattern, int repeat) {
        getVibrator(context).vibrate(pattern, repeat);
    }

    public static void stopVibrate(Context context) {
        getVibrator(context).cancel();
    }
}
